/*
 * Builds the notify-gate view models and gives every one the same EventbusImpl.INSTANCE and
 * BusinessExecutor.INSTANCE. The requested class is checked against each known view model in turn,
 * and the first match is built. Any other class raises IllegalArgumentException. The overload that
 * takes CreationExtras passes itself, the class and the extras to
 * ViewModelFactoryHelper.createWithExtras.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelFactoryHelper;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selrivo.user.modules.notifygate.ui.SecurityAlertRatingViewmodel;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class NotifyGateViewModelFactory implements ViewModelProvider.Factory {

  public final EventbusImpl eventbus;
  public final BusinessExecutor executor;

  /**
   * instance and INSTANCE point to the same object, but the public constructor still allows more
   * factories; each one uses the same shared bus and executor.
   */
  public static final NotifyGateViewModelFactory instance = new NotifyGateViewModelFactory();
  public static final NotifyGateViewModelFactory INSTANCE = instance;

  public static NotifyGateViewModelFactory getInstance() {
      return instance;
  }

  public NotifyGateViewModelFactory(){
    eventbus = EventbusImpl.INSTANCE;
    executor = BusinessExecutor.INSTANCE;
  }

  @Override
  public ViewModel create(Class modelClass, CreationExtras extras) {
    return ViewModelFactoryHelper.createWithExtras(this, modelClass, extras);
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // isAssignableFrom is true when the requested class is the named view model or one of its
    // supertypes, so the order matters: asking for ViewModel.class matches this first branch and
    // returns a NotifyGateViewModel.
    if (modelClass.isAssignableFrom(NotifyGateViewModel.class)) {
      // The cast is unchecked; it holds because modelClass is the built class or one of its
      // supertypes.
      return (T) new NotifyGateViewModel(eventbus, executor);
    } else if (modelClass.isAssignableFrom(IssueGatePassViewModel.class)) {
      return (T) new IssueGatePassViewModel(eventbus, executor);
    } else if(modelClass.isAssignableFrom(NormalNotifyGateViewModel.class)) {
      return (T) new NormalNotifyGateViewModel(eventbus, executor);
    } else if(modelClass.isAssignableFrom(UninvitedVisitorsViewModel.class)) {
      return (T) new UninvitedVisitorsViewModel(eventbus, executor);
    }
    else if(modelClass.isAssignableFrom(NotifyGateKidViewModel.class)){
      return (T) new NotifyGateKidViewModel(eventbus,executor);
    }
    else if (modelClass.isAssignableFrom(FrequentLogDetailViewModel.class)) {
      return (T) new FrequentLogDetailViewModel(eventbus, executor);
    }
    else if(modelClass.isAssignableFrom(SecurityAlertContactViewModel.class)) {
      return (T) new SecurityAlertContactViewModel(eventbus, executor);
    }
    else if(modelClass.isAssignableFrom(SecurityAlertListViewModel.class)) {
      return (T) new SecurityAlertListViewModel(eventbus, executor);
    }
    else if(modelClass.isAssignableFrom(SecurityAlertNotificationStatusViewModel.class)) {
      return (T) new SecurityAlertNotificationStatusViewModel(eventbus, executor);
    }
    else if(modelClass.isAssignableFrom(SecurityAlertRatingViewmodel.class)) {
      return (T) new SecurityAlertRatingViewmodel(eventbus, executor);
    }
    else if(modelClass.isAssignableFrom(HouseHelpListViewModel.class)) {
      return (T) new HouseHelpListViewModel(eventbus, executor);
    }
    else {
      // A class that matches no branch, such as an unrelated ViewModel subclass, ends here with a
      // message built by ViewModelFactoryHelper.
      throw new IllegalArgumentException(ViewModelFactoryHelper.unknownModelClassMessage("Unknown model class ", modelClass));
    }
  }
}
