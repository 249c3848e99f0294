/*
 * Exposes LiveData for a gate pre-approval screen: the active flat, a company list, recent company
 * searches, visiting-help data and pre-approval outcomes. Request methods hand work to the shared
 * BusinessExecutor, which calls NotifyGateManager, its engine or UserProfileManager. Results come
 * back as event-bus events to the @Subscribe handlers, which post them to the matching LiveData.
 * The list loads set a meta value of 1 on the calling thread only while no list has arrived; the
 * handlers later post 2 with the message on failure, or 3 after the list. The pre-approve counters
 * are changed in the shared AppConfig at once and written to SharedPreferences on the disk-IO
 * executor.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.entity.Company;
import com.selrivo.user.common.events.IGetCompanyListFailureManagerEvent;
import com.selrivo.user.common.events.IGetCompanyListSuccessManagerEvent;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.apartment.events.manager.IAllContactsManagerEvents;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.notifygate.engine.NotifyGateEngine;
import com.selrivo.user.modules.notifygate.entity.CompanyRecentSearchItem;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.entity.VHCategoryEntity;
import com.selrivo.user.modules.notifygate.entity.VHelpCompany;
import com.selrivo.user.modules.notifygate.entity.VHelpOtherCategory;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpCategory;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpCompanyNameEntity;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpData;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpOtherCategoryEntity;
import com.selrivo.user.modules.notifygate.events.manager.ICompanyRecentSearchSuccessEvent;
import com.selrivo.user.modules.notifygate.events.manager.IPreApprovalFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.IPreApprovalInfoFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IPreApprovalSuccessEvent;
import com.selrivo.user.modules.notifygate.events.manager.IVisitingHelpDataEvent;
import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NotifyGateKidViewModel extends BaseViewModel {

  /**
   * Handlers and executor tasks write every field with postValue; the two meta fields are also
   * written with setValue by the load methods, so those methods must run on the main thread.
   */
  public final MutableLiveData<Flat> flat = new MutableLiveData<>();
  public final MutableLiveData<NetworkResponseData> networkResponse = new MutableLiveData<>();
  public final MutableLiveData<ArrayList<Company>> companies = new MutableLiveData<>();
  public final MutableLiveData<ListMetaLiveData> companyListMeta = new MutableLiveData<>();
  public final MutableLiveData<List<Company>> recentSearchCompanies = new MutableLiveData<>();
  public final MutableLiveData<ListMetaLiveData> recentSearchMeta = new MutableLiveData<>();
  public final MutableLiveData<VisitingHelpData> visitingHelpData = new MutableLiveData<>();

  public NotifyGateKidViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
    super(eventbus, executor);
  }

  public void loadFlat() {
    // The active flat is read on the executor thread and posted as is, so a null active flat
    // reaches observers as null.
    executor.execute(() -> flat.postValue(FlatManager.instance.activeFlat));
  }

  public void loadCompanyList(String grp) {
    executor.execute(() -> {
      NotifyGateManager manager = NotifyGateManager.INSTANCE;
      Log.debug("NotifyGateManager", "getCompanyList");
      NotifyGateEngine engine = manager.engine;
      String userid = manager.userProfile.getUserid();
      // Nothing is returned here; companies is filled only by onGetCompanyListManagerSuccess when
      // its event arrives.
      engine.getSocietyList(manager.appConfig, userid, grp);
    });
    // The loading value 1 is set only before the first list arrives, so a reload after a delivered
    // list leaves companyListMeta as it was until the next success or failure event.
    if(companies.getValue() == null){
      companyListMeta.setValue(new ListMetaLiveData(1, null));
    }
  }

  public void loadCompanyRecentSearchList() {
    executor.execute(() -> NotifyGateManager.INSTANCE.loadCompanyRecentSearchList());
    // Same rule as the company list: value 1 is set only while no recent-search list has been
    // delivered.
    if(recentSearchCompanies.getValue() == null){
      recentSearchMeta.setValue(new ListMetaLiveData(1, null));
    }
  }

  public void refreshNotifyGate() {
    executor.execute(() -> NotifyGateManager.INSTANCE.refreshNotifyGate());
  }

  public void incrementPreApproveCabOption(){
    final AppConfig appConfig = AppController.getInstance().appConfig;
    // Both counters are read and bumped in memory on the calling thread, e.g. cab 2 and count 5
    // become 3 and 6 here, before any disk write starts.
    int showPreAproveOptionCab = appConfig.getShowPreApproveOptionCab()+1;
    int cabOptionCount =appConfig.getShowPreApproveOptionCount()+1;
    appConfig.setShowPreApproveOptionCab(showPreAproveOptionCab);
    appConfig.setShowPreApproveOptionCount(cabOptionCount);
    // The lambda captures the values just computed, so the stored ints match what was set in
    // AppConfig even if another increment runs before this task.
    executor.executeDiskIo(() -> {
      SharedPreferences preferences = new SavePref().preferences;
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("PreApprove_Option_Cab", showPreAproveOptionCab);
      editor.commit();
      // The count key is shared with incrementPreApproveDeliveryOption, so both methods add to one
      // total: cab 3, delivery 1, count 4 becomes cab 4, count 5 after a cab call.
      SharedPreferences.Editor countEditor = preferences.edit();
      countEditor.putInt("PreApprove_Option_Count", cabOptionCount);
      countEditor.commit();
    });
  }

  /**
   * Works like incrementPreApproveCabOption, but for the delivery counter, and bumps the same
   * shared count.
   */
  public void incrementPreApproveDeliveryOption(){
    final AppConfig appConfig = AppController.getInstance().appConfig;
    int showPreAproveOptionDelivery = appConfig.getShowPreApproveOptionDelivery()+1;
    int deliveryOptionCount =appConfig.getShowPreApproveOptionCount()+1;
    appConfig.setShowPreApproveOptionDelivery(showPreAproveOptionDelivery);
    appConfig.setShowPreApproveOptionCount(deliveryOptionCount);
    executor.executeDiskIo(() -> {
      SharedPreferences preferences = new SavePref().preferences;
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("PreApprove_Option_Delivery", showPreAproveOptionDelivery);
      editor.commit();
      SharedPreferences.Editor countEditor = preferences.edit();
      countEditor.putInt("PreApprove_Option_Count", deliveryOptionCount);
      countEditor.commit();
    });
  }

  public void saveVisitorHelpSelection(VHelpCompany vHelpCompany, VHelpOtherCategory vhCategory) {
    executor.execute(
        () ->
            NotifyGateManager.INSTANCE
                .saveVisitingHelpRecentItem(vHelpCompany, vhCategory));
  }

  public void loadKidCheckoutProfile(final String profileId) {

    executor.execute(() -> UserProfileManager.INSTANCE.updateProfile("SCREEN_KIDCHECKOUT", null));
  }

  public void submitPreApproval(PreApproveData data){
    // networkResponse is filled only by the three pre-approval event handlers below, not by this
    // call.
    executor.execute(() -> NotifyGateManager.INSTANCE.engine.sendPreApproval(data));
  }

  public void saveRecentSearch(Company company) {
    executor.execute(() -> {
      final CompanyRecentSearchItem item = new CompanyRecentSearchItem();
      // The company id must be non-null, since equalsIgnoreCase is called on it inside the task;
      // an id of "0" is stored as "1", and any other id is kept.
      if(company.getCompanyId().equalsIgnoreCase("0")) {
        item.setCompanyId("1");
      } else {
        item.setCompanyId(company.getCompanyId());
      }
      item.setDpGroup(company.getDpGroup());
      item.setCompanyName(company.getCompanyName());
      item.setRecentSearchItem(true);
      // The save time is the current epoch milliseconds written as a decimal string.
      item.setDateSaved(String.valueOf(System.currentTimeMillis()));
      NotifyGateManager.INSTANCE.saveCompanyRecentSearchItem(item);
    });
  }

  @Subscribe
  public void onGetCompanyListManagerFailure(IGetCompanyListFailureManagerEvent event) {
    Log.debug("NotifyGateKidViewModel", "onGetCompanyListManagerFailure");
    // On failure only the meta value changes (2 plus the event message), so the last delivered
    // list stays in companies.
    companyListMeta.postValue(new ListMetaLiveData(2, event.getMessage()));
  }

  @Subscribe
  public void onGetCompanyListManagerSuccess(IGetCompanyListSuccessManagerEvent event) {
    Log.debug("NotifyGateKidViewModel", "onGetCompanyListManagerSuccess");
    // The list is posted before its meta value 3, so an observer of companyListMeta can read the
    // new list from companies.
    companies.postValue(event.getCompanyList());
    companyListMeta.postValue(new ListMetaLiveData(3, null));
  }

  @Subscribe
  public void onGetCompanyRecentSearchListManagerFailure(IAllContactsManagerEvents.IAllContactManagerFailureEvent event) {
    Log.debug("NotifyGateKidViewModel", "onGetCompanyRecentSearchListManagerFailure");
    recentSearchMeta.postValue(new ListMetaLiveData(2, event.getMessage()));
  }

  @Subscribe
  public void onGetCompanyRecentSearchListManagerSuccess(ICompanyRecentSearchSuccessEvent event) {
    Log.debug("NotifyGateKidViewModel", "onGetCompanyRecentSearchListManagerSuccess "+event);
    // This local list shadows the companies field, so recent searches go to recentSearchCompanies
    // and leave the main company list untouched.
    final ArrayList<Company> companies = new ArrayList<>();
    for(final CompanyRecentSearchItem item : event.getCompanyRecentSearchItems()) {
      // Each item becomes a Company with the constructor flag false and is then marked as a
      // recent-search item; an empty event list posts an empty list with meta 3.
      final Company company = new Company(item.getCompanyId(), item.getCompanyName(), item.getDpGroup(), item.getDpLogo(), false);
      company.setRecentSearchItem(true);
      companies.add(company);
    }
    recentSearchCompanies.postValue(companies);
    recentSearchMeta.postValue(new ListMetaLiveData(3, null));
  }

  @Subscribe
  public void onPreApprFailureEvent(IPreApprovalInfoFailureManagerEvent event){
    Log.debug("NotifyGateKidViewModel", "onGetCompanyListManagerFailure");
    // Failure handlers post the event message with false; the success handler passes a null
    // message with true.
    networkResponse.postValue(new NetworkResponseData(event.getMessage(), false));
  }

  @Subscribe
  public void onPreApprovalFailureEvent(IPreApprovalFailureEvent event) {
    Log.debug("NotifyGateKidViewModel", "onPreApprovalFailureEvent");
    networkResponse.postValue(new NetworkResponseData(event.getMessage(), false));
  }

  @Subscribe
  public void onPreApprovalSuccessEvent(IPreApprovalSuccessEvent event) {
    Log.debug("NotifyGateKidViewModel", "onPreApprovalSuccessEvent");
    SharedHelpers.postNetworkResponse(null, true, networkResponse);
  }

  @Subscribe
  public void onVisitorHelpData(final IVisitingHelpDataEvent event) {
    Log.debug("NotifyGateKidViewModel", "onVisitorHelpData");
    final ArrayList<VisitingHelpCategory> categories = new ArrayList<>();
    final ArrayList<VHelpCompany> companies = new ArrayList<>();
    final ArrayList<VHelpOtherCategory> otherCategories = new ArrayList<>();
    // Each of the three entity lists is copied into its UI model one field at a time; fields not
    // set here keep the model's defaults.
    for(final VHCategoryEntity entity : event.getVhCategories()) {
      final VisitingHelpCategory category = new VisitingHelpCategory();
      category.setDisplayRank(entity.getDisplayRank());
      category.setDisplayName(entity.getDisplayName());
      category.setTypeId(entity.getTypeId());
      categories.add(category);
    }

    for(final VisitingHelpCompanyNameEntity entity : event.getVhCompanies()) {
      final VHelpCompany company = new VHelpCompany();
      company.setCompanyName(entity.getCompanyName());
      company.setType(entity.getType());
      company.setDateSaved(entity.getDateSaved());
      companies.add(company);
    }

    for(final VisitingHelpOtherCategoryEntity entity : event.getVhOtherCategories()) {
      final VHelpOtherCategory category = new VHelpOtherCategory();
      category.setOtherCategoryName(entity.getOtherCategoryName());
      category.setType(entity.getType());
      category.setDateSaved(entity.getDateSaved());
      otherCategories.add(category);
    }

    // All three lists go out in one VisitingHelpData, so observers never see one list updated
    // without the others.
    visitingHelpData.postValue(new VisitingHelpData(categories, companies, otherCategories));
  }
}
