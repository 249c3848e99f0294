package com.selrivo.user.app;

import com.selrivo.user.lifecycle.HiltWrapper_ManagerLifeCycleController_IDbUtilEntryPoint;
import com.selrivo.user.modules.apartment.ui.AllContactsFragment_GeneratedInjector;
import com.selrivo.user.modules.apartment.ui.EmergencyAllContactsActivity_GeneratedInjector;
import com.selrivo.user.modules.apartment.ui.EmergencyContactsActivity_GeneratedInjector;
import com.selrivo.user.modules.apartment.ui.SecurityGuardsFragment_GeneratedInjector;
import com.selrivo.user.modules.dashboard.ui.ActivityFeedActivity_GeneratedInjector;
import com.selrivo.user.modules.dashboard.ui.HomeActivity_GeneratedInjector;
import com.selrivo.user.modules.dashboard.ui.fragments.BaseFlutterFragment_GeneratedInjector;
import com.selrivo.user.modules.dashboard.ui.fragments.HomeScreenFragment_GeneratedInjector;
import com.selrivo.user.modules.flats.ui.fragments.SelectFlatFragment_GeneratedInjector;
import com.selrivo.user.modules.search.engine.localrepo.recentkeyword.HiltWrapper_RecentSearchDbUtil_IRecentSearchDbUtilEntryPoint;
import com.selrivo.user.modules.search.views.ui.GlobalSearchActivity_GeneratedInjector;
import com.selrivo.user.modules.search.views.ui.fragments.InitialStateFragment_GeneratedInjector;
import com.selrivo.user.modules.search.views.ui.fragments.PopularSearchFragment_GeneratedInjector;
import com.selrivo.user.modules.search.views.ui.fragments.RecentSearchFragment_GeneratedInjector;
import com.selrivo.user.modules.search.views.ui.fragments.SearchErrorFragment_GeneratedInjector;
import com.selrivo.user.modules.search.views.ui.fragments.SearchErrorStateFragment_GeneratedInjector;
import com.selrivo.user.modules.search.views.ui.fragments.SearchLoadMoreFragment_GeneratedInjector;
import com.selrivo.user.modules.search.views.ui.fragments.SearchResultsFragment_GeneratedInjector;
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivity_GeneratedInjector;
import com.selrivo.user.modules.testnotification.ui.fragments.InitialCheckingFragment_GeneratedInjector;
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationFailedBottomSheet_GeneratedInjector;
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationFinishBottomSheet_GeneratedInjector;
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationTroubleshootingFragment_GeneratedInjector;
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationTurnOnOFFBottomSheet_GeneratedInjector;
import com.selrivo.user.modules.userprofile.ui.UnapprovedStateActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Declares the Dagger component tree behind the app's Hilt graph. It has one singleton root and
 * child subcomponents for activity-retained, activity, fragment, view, view-with-fragment,
 * view-model and service lifetimes, each tied to its scope annotation. A parent reaches a child by
 * exposing that child's builder entry point. The chain runs singleton, activity-retained,
 * activity, fragment, view-with-fragment; views branch off the activity and services off the
 * singleton. A class's generated injector interface must appear on the component for its lifetime
 * for its members to be injected. Dagger generates the concrete implementations from these
 * abstract declarations.
 */
public final class AppController_HiltComponents {

    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Hilt's view component manager gets this builder through FragmentC's entry point and
         * supplies the view before building.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
    }

    /**
     * Fragment-lifetime subcomponent that injects the seventeen fragments and bottom sheets
     * listed. A fragment whose injector is missing here gets no member injection. It also exposes
     * the default view-model factories for fragments and the builder for ViewWithFragmentC.
     */
    @Subcomponent
    @FragmentScoped
    public static abstract class FragmentC implements AllContactsFragment_GeneratedInjector, SecurityGuardsFragment_GeneratedInjector, BaseFlutterFragment_GeneratedInjector, HomeScreenFragment_GeneratedInjector, SelectFlatFragment_GeneratedInjector, InitialStateFragment_GeneratedInjector, PopularSearchFragment_GeneratedInjector, RecentSearchFragment_GeneratedInjector, SearchErrorFragment_GeneratedInjector, SearchErrorStateFragment_GeneratedInjector, SearchLoadMoreFragment_GeneratedInjector, SearchResultsFragment_GeneratedInjector, InitialCheckingFragment_GeneratedInjector, TestNotificationFailedBottomSheet_GeneratedInjector, TestNotificationFinishBottomSheet_GeneratedInjector, TestNotificationTroubleshootingFragment_GeneratedInjector, TestNotificationTurnOnOFFBottomSheet_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        /**
         * FragmentComponentManager obtains this builder through ActivityC's entry point and passes
         * in the fragment.
         */
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Same empty, install-check-exempt module pattern, paired with FragmentC.
     */
    @dagger.Module
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
    }

    /**
     * View-lifetime subcomponent built from ActivityC for views attached directly to an activity.
     * It lists no injectors, so no app view class is member-injected here.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * Reached through ActivityC's view-component builder entry point.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Empty exempt module paired with ViewC.
     */
    @dagger.Module
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
    }

    /**
     * Lifetime of a single view model. HiltViewModelFactory uses the factories entry point to look
     * up the map of view-model providers inside it.
     */
    @Subcomponent
    @ViewModelScoped
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        /**
         * Reached through the creator entry point on ActivityC. It receives the saved-state handle
         * and view-model lifecycle before build.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Empty exempt module paired with ViewModelC.
     */
    @dagger.Module
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
    }

    /**
     * Activity-lifetime subcomponent that injects the seven activities listed. It also supplies
     * the default view-model factories, the creator for ViewModelC, and the builders FragmentC and
     * ViewC are made from, which makes it their parent.
     */
    @Subcomponent
    @ActivityScoped
    public static abstract class ActivityC implements EmergencyAllContactsActivity_GeneratedInjector, EmergencyContactsActivity_GeneratedInjector, ActivityFeedActivity_GeneratedInjector, HomeActivity_GeneratedInjector, GlobalSearchActivity_GeneratedInjector, TestNotificationActivity_GeneratedInjector, UnapprovedStateActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        /**
         * ActivityComponentManager gets this builder from ActivityRetainedC and supplies the
         * activity instance.
         */
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Empty exempt module paired with ActivityC.
     */
    @dagger.Module
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
    }

    /**
     * Scope kept across configuration changes of one logical activity. It exposes the ActivityC
     * builder and the retained-lifecycle entry point, which lets code register callbacks for when
     * this scope is cleared.
     */
    @Subcomponent
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        /**
         * Obtained through SingletonC's retained-component builder entry point.
         */
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Empty exempt module paired with ActivityRetainedC.
     */
    @dagger.Module
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
    }

    /**
     * Service-lifetime subcomponent built from SingletonC. It lists no injectors, so no service
     * class is member-injected here.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * ServiceComponentManager fetches this builder through SingletonC and supplies the
         * service.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Empty exempt module paired with ServiceC.
     */
    @dagger.Module
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
    }

    @Component
    @Singleton
    public static abstract class SingletonC implements AppController_GeneratedInjector, HiltWrapper_ManagerLifeCycleController_IDbUtilEntryPoint, HiltWrapper_RecentSearchDbUtil_IRecentSearchDbUtilEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }
}
