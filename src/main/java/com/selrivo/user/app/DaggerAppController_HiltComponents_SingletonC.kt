/*
 * Wires the app's object graph: a root component builds shared services and search storage, and
 * nested components hand them to activities, fragments and view models. Each root binding sits
 * behind a DoubleCheck provider, so it is built on its first request and reused afterward. The
 * root hands itself to ActivityRetainedCBuilder, whose component hands both parents to activity
 * builders, which in turn create fragment and view model builders. View models are looked up by
 * fully qualified class name and built fresh on each request, getting the shared services plus new
 * interactor objects. Every builder except the retained one fails at build() if its required
 * Android object was never set.
 */
package com.selrivo.user.app

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.selrivo.user.common.base.NetworkHandler
import com.selrivo.user.common.di.module.LocalRepoModule
import com.selrivo.user.common.di.module.RemoteRepoModule
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.AllContactsViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.ContactsViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.SecurityGuardsViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.FlutterScreenViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel
import com.selrivo.user.modules.search.engine.localrepo.popularsearch.IPopularSearchLocalRepo
import com.selrivo.user.modules.search.engine.localrepo.popularsearch.PopularSearchImpl
import com.selrivo.user.modules.search.engine.localrepo.recentkeyword.IRecentSearchLocalRepo
import com.selrivo.user.modules.search.engine.localrepo.recentkeyword.RecentKeywordImpl
import com.selrivo.user.modules.search.engine.localrepo.recentkeyword.RecentSearchDbUtil
import com.selrivo.user.modules.search.engine.remoterepo.ISearchRepo
import com.selrivo.user.modules.search.engine.remoterepo.SearchRestApiImpl
import com.selrivo.user.modules.search.interactors.ClearRecentKeywords
import com.selrivo.user.modules.search.interactors.GetCachedPopularSearch
import com.selrivo.user.modules.search.interactors.GetRecentKeywords
import com.selrivo.user.modules.search.interactors.GetSearchLoadMoreResults
import com.selrivo.user.modules.search.interactors.GetSearchResults
import com.selrivo.user.modules.search.interactors.HasCacheExpired
import com.selrivo.user.modules.search.interactors.InsertRecentKeyword
import com.selrivo.user.modules.search.interactors.PopularSearch
import com.selrivo.user.modules.search.interactors.StorePopularSearch
import com.selrivo.user.modules.search.views.viewmodels.GlobalSearchViewModel
import com.selrivo.user.modules.search.views.viewmodels.PopularSearchViewModel
import com.selrivo.user.modules.search.views.viewmodels.RecentSearchViewModel
import com.selrivo.user.modules.search.views.viewmodels.SearchResultViewModel
import com.selrivo.user.modules.search.views.viewmodels.SearchViewMoreViewModel
import com.selrivo.user.modules.testnotification.ui.viewmodel.InitialCheckingNotificationTestViewModel
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationFailedViewModel
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationTroubleshootingViewModel
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationViewModel
import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.threading.BusinessExecutor
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.objectbox.BoxStore
import javax.inject.Provider

/**
 * Holds no state itself; it only groups the component and builder classes, which reach each other
 * through constructor arguments.
 */
@DaggerGenerated
class DaggerAppController_HiltComponents_SingletonC {
  class Builder {
    @JvmField
    var localRepoModule: LocalRepoModule? = null

    @JvmField
    var remoteRepoModule: RemoteRepoModule? = null
  }

  /**
   * Root component, one per app, that owns every shared binding; child components reach these
   * providers through the reference they are given.
   */
  class SingletonCImpl(
    val localRepoModule: LocalRepoModule,
    val remoteRepoModule: RemoteRepoModule,
  ) : AppController_HiltComponents.SingletonC() {
    /**
     * Self reference passed to ActivityRetainedCBuilder so child components can read the providers
     * below.
     */
    val singletonCImpl: SingletonCImpl = this

    /**
     * Shared by ids 1 and 10, so the recent keyword store and the popular search store work on the
     * same BoxStore.
     */
    var boxStoreProvider: Provider<BoxStore>

    /**
     * Feeds id 0, which wraps this implementation as the IRecentSearchLocalRepo that view models
     * and interactors use.
     */
    var providesRecentKeywordLocalRepoProvider: Provider<RecentKeywordImpl>

    var providesRecentSearchLocalRepoProvider: Provider<IRecentSearchLocalRepo>

    /**
     * Requested by every view model built below except the two navigation ones, so they all share
     * one executor.
     */
    var providesBusinessExecutorProvider: Provider<IBusinessExecutor>

    /**
     * Like the executor, one event bus instance is handed to each view model that takes one.
     */
    var provideEventbusProvider: Provider<IEventbus>

    /**
     * Chain for the network search repo: FilterFactory (7) feeds NetworkHandler (6), which
     * together with SearchRestApiImpl (8) feeds ISearchRepo (5).
     */
    var filterFactoryProvider: Provider<FilterFactory>

    var networkHandlerProvider: Provider<NetworkHandler>

    var searchRestApiProvider: Provider<SearchRestApiImpl>

    var providerSearchRepoProvider: Provider<ISearchRepo>

    /**
     * Feeds id 9, which wraps it as the IPopularSearchLocalRepo shared by the popular search
     * interactors.
     */
    var popularSearchImplProvider: Provider<PopularSearchImpl>

    var providePopularSearchLocalRepoProvider: Provider<IPopularSearchLocalRepo>

    /**
     * Assignment order does not matter because nothing is built here; each DoubleCheck provider
     * waits until its first get. All fields must still be set before any get, since one binding
     * pulls others: getting providesRecentSearchLocalRepoProvider runs id 0, which gets id 1,
     * which gets id 2 and reads AppController's BoxStore. After that first call all three are
     * cached.
     */
    init {
      // DoubleCheck.provider locks around the first get, so concurrent first requests still yield
      // one instance.
      this.boxStoreProvider = DoubleCheck.provider(SwitchingProvider<BoxStore>(this, 2))
      this.providesRecentKeywordLocalRepoProvider = DoubleCheck.provider(SwitchingProvider<RecentKeywordImpl>(this,
          1))
      this.providesRecentSearchLocalRepoProvider = DoubleCheck.provider(SwitchingProvider<IRecentSearchLocalRepo>(this,
          0))
      this.providesBusinessExecutorProvider = DoubleCheck.provider(SwitchingProvider<IBusinessExecutor>(this,
          3))
      this.provideEventbusProvider = DoubleCheck.provider(SwitchingProvider<IEventbus>(this, 4))
      this.filterFactoryProvider = DoubleCheck.provider(SwitchingProvider<FilterFactory>(this, 7))
      this.networkHandlerProvider = DoubleCheck.provider(SwitchingProvider<NetworkHandler>(this,
          6))
      this.searchRestApiProvider = DoubleCheck.provider(SwitchingProvider<SearchRestApiImpl>(this,
          8))
      this.providerSearchRepoProvider = DoubleCheck.provider(SwitchingProvider<ISearchRepo>(this,
          5))
      this.popularSearchImplProvider = DoubleCheck.provider(SwitchingProvider<PopularSearchImpl>(this,
          10))
      this.providePopularSearchLocalRepoProvider = DoubleCheck.provider(SwitchingProvider<IPopularSearchLocalRepo>(this,
          9))
    }

    /**
     * Returns the same cached executor every time, since id 3 runs at most once.
     */
    override fun getBusinessExecutor(): IBusinessExecutor {
      return providesBusinessExecutorProvider.`get`()
    }

    /**
     * Nothing is injected into the application object here, so the body is empty.
     */
    override fun injectAppController() {
    }

    /**
     * Returns an empty set, so no Boolean values are contributed under this key.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
      return ImmutableSet.of()
    }

    /**
     * A new ClearRecentKeywords is made on every call, but each wraps the same cached recent
     * search repository.
     */
    override fun getClearRecentKeywords(): ClearRecentKeywords {
      return ClearRecentKeywords(providesRecentSearchLocalRepoProvider.`get`())
    }

    /**
     * Not cached: every call returns a new RecentSearchDbUtil.
     */
    override fun recentSearchDbUtil(): RecentSearchDbUtil {
      return RecentSearchDbUtil()
    }

    /**
     * A new builder per call; each retained component it builds shares this root.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
      return ActivityRetainedCBuilder(singletonCImpl)
    }

    /**
     * The service builder takes no parent, and the ServiceCImpl it builds has no bindings.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
      return ServiceCBuilder()
    }

    // Creates the singleton binding selected by id.
    class SwitchingProvider<T>(
      val singletonC: SingletonCImpl,
      val id: Int,
    ) : Provider<T> {
      /**
       * The cast to T is unchecked, so the id given in init must match the type parameter; a
       * mismatch surfaces as ClassCastException where the value is used, and an id outside 0 to 10
       * throws AssertionError.
       */
      override fun `get`(): T {
        when (id) {
          0 -> return IRecentSearchLocalRepo.Database(singletonC.providesRecentKeywordLocalRepoProvider.`get`()) as T
          1 -> return RecentKeywordImpl(singletonC.boxStoreProvider.`get`()) as T
          2 -> {
            // The store is not opened here but read from the application instance, so
            // AppController must hold its BoxStore before the first request for a local
            // repository.
            val store: BoxStore = AppController.getInstance().boxStore
            return store as T
          }
          3 -> {
            // Reuses the class's own shared instance rather than constructing one.
            val executor: BusinessExecutor = BusinessExecutor.instance
            return executor as T
          }
          4 -> {
            val eventbus: EventbusImpl = EventbusImpl.instance
            return eventbus as T
          }
          // Combines the cached NetworkHandler and SearchRestApiImpl; asking for id 5 therefore
          // also builds ids 6, 7 and 8 if they are not cached yet.
          5 -> return ISearchRepo.Network(singletonC.networkHandlerProvider.`get`(),
              singletonC.searchRestApiProvider.`get`()) as T
          6 -> return NetworkHandler(singletonC.filterFactoryProvider.`get`()) as T
          7 -> {
            val filterFactory: FilterFactory = FilterFactory.instance
            return filterFactory as T
          }
          // Constructed directly, yet only once, because its provider is wrapped in DoubleCheck.
          8 -> return SearchRestApiImpl() as T
          9 -> return IPopularSearchLocalRepo.Database(singletonC.popularSearchImplProvider.`get`()) as T
          // Uses the same BoxStore as id 1, so recent and popular search data live in one store.
          10 -> return PopularSearchImpl(singletonC.boxStoreProvider.`get`()) as T
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Service component with no bindings of its own.
   */
  class ServiceCImpl : AppController_HiltComponents.ServiceC()

  /**
   * Component kept across configuration changes of an activity; it stores the root and passes it
   * down to each activity component.
   */
  class ActivityRetainedCImpl(
    val singletonC: SingletonCImpl,
  ) : AppController_HiltComponents.ActivityRetainedC() {
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * Cached with DoubleCheck, so one lifecycle object serves this retained component for its
     * whole life.
     */
    var retainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

    init {
      this.retainedLifecycleProvider = DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>())
    }

    /**
     * Passes both the root and this component so activity-level code can reach either.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder {
      return ActivityCBuilder(singletonC, activityRetainedCImpl)
    }

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
      return retainedLifecycleProvider.`get`()
    }

    /**
     * id is fixed at 0, so the check in get always passes and each call returns a new
     * RetainedLifecycleImpl; caching comes only from the DoubleCheck wrapper above.
     */
    class SwitchingProvider<T> : Provider<T> {
      val id: Int = 0

      override fun `get`(): T {
        if (id != 0) {
          throw AssertionError(id)
        }
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * Built once per view model request; its providers are plain SwitchingProviders without
   * DoubleCheck, so every get makes a new view model. The retained component argument is accepted
   * but not stored.
   */
  class ViewModelCImpl(
    val singletonC: SingletonCImpl,
    activityRetainedC: ActivityRetainedCImpl,
  ) : AppController_HiltComponents.ViewModelC() {
    var adViewViewModelProvider: Provider<AdViewViewModel>

    var allContactsViewModelProvider: Provider<AllContactsViewModel>

    var contactsViewModelProvider: Provider<ContactsViewModel>

    var flutterScreenViewModelProvider: Provider<FlutterScreenViewModel>

    var globalSearchViewModelProvider: Provider<GlobalSearchViewModel>

    var homeViewModelProvider: Provider<HomeViewModel>

    var initialCheckingNotificationTestViewModelProvider: Provider<InitialCheckingNotificationTestViewModel>

    var navigationCallbackViewModelProvider: Provider<NavigationCallbackViewModel>

    var navigationViewModelProvider: Provider<NavigationViewModel>

    var popularSearchViewModelProvider: Provider<PopularSearchViewModel>

    var recentSearchViewModelProvider: Provider<RecentSearchViewModel>

    var searchResultViewModelProvider: Provider<SearchResultViewModel>

    var searchViewMoreViewModelProvider: Provider<SearchViewMoreViewModel>

    var securityGuardsViewModelProvider: Provider<SecurityGuardsViewModel>

    var testNotificationFailedViewModelProvider: Provider<TestNotificationFailedViewModel>

    var testNotificationTroubleshootingViewModelProvider: Provider<TestNotificationTroubleshootingViewModel>

    var testNotificationViewModelProvider: Provider<TestNotificationViewModel>

    /**
     * Ids 0 to 16 follow the alphabetical order of the view model names and must match the
     * branches of SwitchingProvider.get.
     */
    init {
      this.adViewViewModelProvider = SwitchingProvider<AdViewViewModel>(singletonC, this, 0)
      this.allContactsViewModelProvider = SwitchingProvider<AllContactsViewModel>(singletonC, this, 1)
      this.contactsViewModelProvider = SwitchingProvider<ContactsViewModel>(singletonC, this, 2)
      this.flutterScreenViewModelProvider = SwitchingProvider<FlutterScreenViewModel>(singletonC, this, 3)
      this.globalSearchViewModelProvider = SwitchingProvider<GlobalSearchViewModel>(singletonC, this, 4)
      this.homeViewModelProvider = SwitchingProvider<HomeViewModel>(singletonC, this, 5)
      this.initialCheckingNotificationTestViewModelProvider = SwitchingProvider<InitialCheckingNotificationTestViewModel>(singletonC,
          this, 6)
      this.navigationCallbackViewModelProvider = SwitchingProvider<NavigationCallbackViewModel>(singletonC,
          this, 7)
      this.navigationViewModelProvider = SwitchingProvider<NavigationViewModel>(singletonC, this, 8)
      this.popularSearchViewModelProvider = SwitchingProvider<PopularSearchViewModel>(singletonC, this, 9)
      this.recentSearchViewModelProvider = SwitchingProvider<RecentSearchViewModel>(singletonC, this, 10)
      this.searchResultViewModelProvider = SwitchingProvider<SearchResultViewModel>(singletonC, this, 11)
      this.searchViewMoreViewModelProvider = SwitchingProvider<SearchViewMoreViewModel>(singletonC, this, 12)
      this.securityGuardsViewModelProvider = SwitchingProvider<SecurityGuardsViewModel>(singletonC, this, 13)
      this.testNotificationFailedViewModelProvider = SwitchingProvider<TestNotificationFailedViewModel>(singletonC,
          this, 14)
      this.testNotificationTroubleshootingViewModelProvider = SwitchingProvider<TestNotificationTroubleshootingViewModel>(singletonC,
          this, 15)
      this.testNotificationViewModelProvider = SwitchingProvider<TestNotificationViewModel>(singletonC,
          this, 16)
    }

    /**
     * Keys are fully qualified class names and must equal those in ActivityCImpl.getViewModelKeys.
     * The casts are unchecked, and buildOrThrow throws IllegalArgumentException if a key is put
     * twice.
     */
    override fun getHiltViewModelMap(): ImmutableMap<String, Provider<ViewModel>> {
      val builder = ImmutableMap.builder<String, Provider<ViewModel>>()
      builder.put("com.selrivo.user.modules.adView.ui.viewmodel.AdViewViewModel",
          (adViewViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.apartment.ui.viewmodel.AllContactsViewModel",
          (allContactsViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.apartment.ui.viewmodel.ContactsViewModel",
          (contactsViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.dashboard.ui.viewmodels.FlutterScreenViewModel",
          (flutterScreenViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.search.views.viewmodels.GlobalSearchViewModel",
          (globalSearchViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel",
          (homeViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.testnotification.ui.viewmodel.InitialCheckingNotificationTestViewModel",
          (initialCheckingNotificationTestViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel",
          (navigationCallbackViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.common.navigation.viewmodel.NavigationViewModel",
          (navigationViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.search.views.viewmodels.PopularSearchViewModel",
          (popularSearchViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.search.views.viewmodels.RecentSearchViewModel",
          (recentSearchViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.search.views.viewmodels.SearchResultViewModel",
          (searchResultViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.search.views.viewmodels.SearchViewMoreViewModel",
          (searchViewMoreViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.apartment.ui.viewmodel.SecurityGuardsViewModel",
          (securityGuardsViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationFailedViewModel",
          (testNotificationFailedViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationTroubleshootingViewModel",
          (testNotificationTroubleshootingViewModelProvider as Provider<ViewModel>))
      builder.put("com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationViewModel",
          (testNotificationViewModelProvider as Provider<ViewModel>))
      return builder.buildOrThrow()
    }

    // Creates the view model selected by id.
    class SwitchingProvider<T>(
      val singletonC: SingletonCImpl,
      val viewModelCImpl: ViewModelCImpl,
      val id: Int,
    ) : Provider<T> {
      /**
       * Singleton dependencies come from the root and are shared; interactors are made new on each
       * call. Example: id 9 gives PopularSearchViewModel a PopularSearch over the network repo,
       * plus StorePopularSearch and GetCachedPopularSearch, which both wrap the same cached local
       * repo, and a new HasCacheExpired.
       */
      override fun `get`(): T {
        when (id) {
          0 -> return AdViewViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`()) as T
          1 -> return AllContactsViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`()) as T
          2 -> return ContactsViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`()) as T
          3 -> return FlutterScreenViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`()) as T
          // InsertRecentKeyword writes through the same repository instance that GetRecentKeywords
          // in id 10 and ClearRecentKeywords read and clear.
          4 -> return GlobalSearchViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`(), InsertRecentKeyword(viewModelCImpl.singletonC.providesRecentSearchLocalRepoProvider.`get`())
              ) as T
          5 -> return HomeViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`()) as T
          6 -> return InitialCheckingNotificationTestViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`()) as T
          // Ids 7 and 8 take no dependencies, so they are the only view models built without the
          // event bus and executor.
          7 -> return NavigationCallbackViewModel() as T
          8 -> return NavigationViewModel() as T
          9 -> return PopularSearchViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`(), PopularSearch(viewModelCImpl.singletonC.providerSearchRepoProvider.`get`()
              ), StorePopularSearch(viewModelCImpl.singletonC.providePopularSearchLocalRepoProvider.`get`()
              ), GetCachedPopularSearch(viewModelCImpl.singletonC.providePopularSearchLocalRepoProvider.`get`()
              ), HasCacheExpired()) as T
          10 -> return RecentSearchViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`(), GetRecentKeywords(viewModelCImpl.singletonC.providesRecentSearchLocalRepoProvider.`get`()
              )) as T
          // Ids 11 and 12 each wrap the shared network repo in a different interactor: one for a
          // first results page, one for loading more.
          11 -> return SearchResultViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`(), GetSearchResults(viewModelCImpl.singletonC.providerSearchRepoProvider.`get`()
              )) as T
          12 -> return SearchViewMoreViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`(), GetSearchLoadMoreResults(viewModelCImpl.singletonC.providerSearchRepoProvider.`get`()
              )) as T
          13 -> return SecurityGuardsViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`()) as T
          14 -> return TestNotificationFailedViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`()) as T
          15 -> return TestNotificationTroubleshootingViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`()) as T
          16 -> return TestNotificationViewModel(singletonC.provideEventbusProvider.`get`(),
              singletonC.providesBusinessExecutorProvider.`get`()) as T
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Activity component: it stores both parents and hands them to the view model and fragment
   * builders it creates.
   */
  class ActivityCImpl(
    val singletonC: SingletonCImpl,
    val activityRetainedC: ActivityRetainedCImpl,
  ) : AppController_HiltComponents.ActivityC() {
    val activityCImpl: ActivityCImpl = this

    override fun getViewModelKeys(): Set<String> {
      // This set must list the same 17 names used as keys in ViewModelCImpl.getHiltViewModelMap. A
      // new set is made on every call.
      return ImmutableSet.of("com.selrivo.user.modules.adView.ui.viewmodel.AdViewViewModel",
          "com.selrivo.user.modules.apartment.ui.viewmodel.AllContactsViewModel",
          "com.selrivo.user.modules.apartment.ui.viewmodel.ContactsViewModel",
          "com.selrivo.user.modules.dashboard.ui.viewmodels.FlutterScreenViewModel",
          "com.selrivo.user.modules.search.views.viewmodels.GlobalSearchViewModel",
          "com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel",
          "com.selrivo.user.modules.testnotification.ui.viewmodel.InitialCheckingNotificationTestViewModel",
          "com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel",
          "com.selrivo.user.common.navigation.viewmodel.NavigationViewModel",
          "com.selrivo.user.modules.search.views.viewmodels.PopularSearchViewModel",
          "com.selrivo.user.modules.search.views.viewmodels.RecentSearchViewModel",
          "com.selrivo.user.modules.search.views.viewmodels.SearchResultViewModel",
          "com.selrivo.user.modules.search.views.viewmodels.SearchViewMoreViewModel",
          "com.selrivo.user.modules.apartment.ui.viewmodel.SecurityGuardsViewModel",
          "com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationFailedViewModel",
          "com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationTroubleshootingViewModel",
          "com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationViewModel")
    }

    /**
     * Bundles the view model keys with a new builder over this activity's parents; every call
     * makes a new set, builder and factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val set = getViewModelKeys()
      val builder = ViewModelCBuilder(singletonC, activityRetainedC)
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, builder)
    }

    /**
     * No members are injected into activities, so this does nothing.
     */
    override fun inject() {
    }

    /**
     * The view builder gets no parents, so views built through it receive no bindings.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder {
      return ViewCBuilder()
    }

    /**
     * A new builder each call; the ViewModelCImpl it builds shares this activity's root and
     * retained component.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
      return ViewModelCBuilder(singletonC, activityRetainedC)
    }

    /**
     * Passes this activity so the fragment can delegate its view model factory to it.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
      return FragmentCBuilder(singletonC, activityRetainedC, activityCImpl)
    }
  }

  /**
   * View component with no bindings.
   */
  class ViewCImpl : AppController_HiltComponents.ViewC()

  /**
   * Only the activity component is kept; the root and retained arguments are accepted but not
   * stored.
   */
  class FragmentCImpl(
    singletonC: SingletonCImpl,
    activityRetainedC: ActivityRetainedCImpl,
    val activityC: ActivityCImpl,
  ) : AppController_HiltComponents.FragmentC() {
    /**
     * Delegating to the activity gives fragments the same key set and the same parent components
     * as their host activity.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      return activityC.getHiltInternalFactoryFactory()
    }

    override fun inject() {
    }

    /**
     * Nothing is injected into the fragment, so the body is empty.
     */
    override fun injectSecurityGuardsFragment() {
    }

    /**
     * As with views, the builder gets no parents and its component has no bindings.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
      return ViewWithFragmentCBuilder()
    }
  }

  class ViewWithFragmentCImpl : AppController_HiltComponents.ViewWithFragmentC()

  /**
   * The service is kept only so build() can check that it was set; the component built does not
   * receive it.
   */
  class ServiceCBuilder : AppController_HiltComponents.ServiceC.Builder {
    var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }

    override fun build(): ServiceComponent {
      // checkBuilderRequirement throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service::class.java)
      return ServiceCImpl()
    }
  }

  /**
   * Collects the per-view-model inputs and builds a ViewModelCImpl over the parents given at
   * construction.
   */
  class ViewModelCBuilder(
    val singletonC: SingletonCImpl,
    val activityRetainedC: ActivityRetainedCImpl,
  ) : AppController_HiltComponents.ViewModelC.Builder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * The parameter accepts null, but build() then fails, so callers must pass a real handle.
     */
    override fun savedStateHandle(handle: SavedStateHandle?): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle?): ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    /**
     * Both values must be set or build throws IllegalStateException; neither is passed to
     * ViewModelCImpl, which only uses the parent components.
     */
    override fun build(): ViewModelComponent {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
      return ViewModelCImpl(singletonC, activityRetainedC)
    }
  }

  /**
   * Same pattern as the service builder: the view is stored only so build() can require it.
   */
  class ViewCBuilder : AppController_HiltComponents.ViewC.Builder {
    var view: View? = null

    override fun view(view: View): ViewComponentBuilder {
      this.view = view
      return this
    }

    override fun build(): ViewComponent {
      Preconditions.checkBuilderRequirement(view, View::class.java)
      return ViewCImpl()
    }
  }

  /**
   * Like ViewCBuilder, but for views inside fragments; the view is checked and then dropped.
   */
  class ViewWithFragmentCBuilder : AppController_HiltComponents.ViewWithFragmentC.Builder {
    var view: View? = null

    override fun view(view: View): ViewWithFragmentComponentBuilder {
      this.view = view
      return this
    }

    override fun build(): ViewWithFragmentComponent {
      Preconditions.checkBuilderRequirement(view, View::class.java)
      return ViewWithFragmentCImpl()
    }
  }

  /**
   * Carries all three parents so FragmentCImpl can reach the activity it delegates to.
   */
  class FragmentCBuilder(
    val singletonC: SingletonCImpl,
    val activityRetainedC: ActivityRetainedCImpl,
    val activityC: ActivityCImpl,
  ) : AppController_HiltComponents.FragmentC.Builder {
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }

    /**
     * Fails with IllegalStateException if fragment() was never called; the fragment is not passed
     * on.
     */
    override fun build(): FragmentComponent {
      Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
      return FragmentCImpl(singletonC, activityRetainedC, activityC)
    }
  }

  /**
   * Requires an activity before build and creates a new ActivityCImpl over the given parents each
   * time.
   */
  class ActivityCBuilder(
    val singletonC: SingletonCImpl,
    val activityRetainedC: ActivityRetainedCImpl,
  ) : AppController_HiltComponents.ActivityC.Builder {
    var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    override fun build(): ActivityComponent {
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      return ActivityCImpl(singletonC, activityRetainedC)
    }
  }

  /**
   * The only builder with no required input, so build() never fails its own checks.
   */
  class ActivityRetainedCBuilder(
    val singletonC: SingletonCImpl,
  ) : AppController_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Each call makes a new retained component, and with it a new lifecycle provider that caches
     * its own RetainedLifecycleImpl.
     */
    override fun build(): ActivityRetainedComponent {
      return ActivityRetainedCImpl(singletonC)
    }
  }
}
