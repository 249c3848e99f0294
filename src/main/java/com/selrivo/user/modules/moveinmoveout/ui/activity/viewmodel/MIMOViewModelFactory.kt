/*
 * Builds the move-in/move-out ViewModels for a ViewModelProvider and gives each one the same event
 * bus and business executor singletons, which are looked up lazily on first use. create checks the
 * requested class against a fixed list of branches in order, and the first match wins. Every match
 * except ShareGatepassViewModel takes both dependencies. An unlisted class throws, and the
 * companion holds one shared factory instance.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.AddPetViewModel
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.DeleteRequestViewModel
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.DocumentFragmentViewModel
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.MoveOutPopupViewModel
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.ShareGatepassViewModel
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.threading.BusinessExecutor
import com.selrivo.user.utilities.threading.IBusinessExecutor

@StabilityInferred(parameters = 0)
class MIMOViewModelFactory : ViewModelProvider.Factory {
    /**
     * EventbusImpl.instance is read only the first time eventBus is accessed, so building the
     * factory does not touch it.
     */
    private val eventBusLazy: Lazy<IEventbus> = lazy { EventbusImpl.instance }
    private val businessExecutorLazy: Lazy<IBusinessExecutor> = lazy { BusinessExecutor.instance }
    /**
     * The getter returns the cached lazy value, so every ViewModel this factory builds shares one
     * event bus and one executor.
     */
    val eventBus
        get() = eventBusLazy.value
    val businessExecutor
        get() = businessExecutorLazy.value
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel =
            when {
                modelClass.isAssignableFrom(MoveInApplicationViewModel::class.java) -> {
                    MoveInApplicationViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(HouseholdViewModel::class.java) -> {
                    HouseholdViewModel(eventBus, businessExecutor)
                }

                modelClass.isAssignableFrom(AddPetViewModel::class.java) -> {
                    AddPetViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(DocumentsViewModel::class.java) -> {
                    DocumentsViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(DocumentFragmentViewModel::class.java) -> {
                    DocumentFragmentViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(MoveInStatusViewModel::class.java) -> {
                    MoveInStatusViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(MoveOutStatusViewModel::class.java) -> {
                    MoveOutStatusViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(PaymentViewModel::class.java) -> {
                    PaymentViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(MoveOutApplicationViewModel::class.java) -> {
                    MoveOutApplicationViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(MoveOutPopupViewModel::class.java) -> {
                    MoveOutPopupViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(DeleteRequestViewModel::class.java) -> {
                    DeleteRequestViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(FlatDetailsViewModel::class.java) -> {
                    FlatDetailsViewModel(eventBus, businessExecutor)
                }
                modelClass.isAssignableFrom(ShareGatepassViewModel::class.java) -> {
                    // This constructor takes only the executor, unlike every other branch.
                    ShareGatepassViewModel(businessExecutor)
                }

                else -> {
                    // An unlisted class fails here with the class in the message; the factory
                    // never returns null.
                    throw IllegalArgumentException("Unknown model class $modelClass")
                }
            }
        // Each branch builds the class that modelClass was just checked against, so the unchecked
        // cast to T matches what the caller asked for.
        return viewModel as T
    }
    companion object {
        @JvmField
        val instance = MIMOViewModelFactory()
    }

}
