/*
 * toggleNotificationGroupState wraps its arguments in a ToggleRequest and sets it on a
 * SingleLiveEvent, and the mediator, whose only source is that event, calls toggle for each
 * request. toggle emits loading and calls the API off the main thread. Back on the main thread it
 * either updates the channel and emits success, or emits an error followed by a fail event.
 */
package co.pridetix.tribeinfluencer.inbox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.pridetix.tribeinfluencer.global.SingleLiveEvent;
import co.pridetix.tribeinfluencer.models.NotificationPreference;
import co.pridetix.tribeinfluencer.network.call.NotificationApiCall;
import co.pridetix.tribeinfluencer.viewmodels.Resource;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Switches one delivery channel of a notification group on or off. Toggle requests go through a
 * single-event LiveData that the mediator turns into the API call, so the calls only run while the
 * mediator is observed. A failed call reports the delivery preference, still holding its previous
 * state, through the fail event.
 */
public class NotificationPreferencesViewModel extends ViewModel {

    /**
     * The mediator listens through observeForever, which SingleLiveEvent does not filter, so every
     * request reaches toggle.
     */
    private final MutableLiveData<ToggleRequest> toggleRequestLiveData = new SingleLiveEvent<>();
    private final MediatorLiveData<Resource<NotificationPreference>> notificationPreferenceMediator = new MediatorLiveData<>();
    /**
     * The preference sent here is the one the request named, and its enabled state was never
     * changed, so an observer can read it to restore its view.
     */
    private final MutableLiveData<NotificationPreference.DeliveryPreference> deliveryPreferenceFailEvent = new SingleLiveEvent<>();

    public NotificationPreferencesViewModel() {
        // Added once, here; LiveData then calls toggle on the main thread for each new request
        // while the mediator is active.
        notificationPreferenceMediator.addSource(toggleRequestLiveData, this::toggle);
    }

    public LiveData<NotificationPreference.DeliveryPreference> getDeliveryPreferenceFailEvent() {
        return deliveryPreferenceFailEvent;
    }

    public LiveData<Resource<NotificationPreference>> getNotificationPreferenceMediator() {
        return notificationPreferenceMediator;
    }

    public void toggleNotificationGroupState(NotificationPreference group, NotificationPreference.DeliveryPreference pref, boolean checked) {
        // LiveData.setValue must be called on the main thread.
        toggleRequestLiveData.setValue(new ToggleRequest(group, pref, checked));
    }

    private void toggle(ToggleRequest request) {
        // A null value, as SingleLiveEvent.call would set, makes no API call.
        if (request == null) return;
        // Loading carries the group, so observers know which group is busy.
        notificationPreferenceMediator.setValue(Resource.loading(request.group));
        NotificationApiCall.getInstance()
                .toggleNotificatioGroupPreference(request.group.getIdentifier(), request.pref, request.checked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        // The group object is kept in step, so it holds the state the server now has.
                        request.pref.setEnabled(request.checked);
                        // Success carries the same group object, now updated.
                        notificationPreferenceMediator.setValue(Resource.success(request.group));
                    } else {
                        // A response the server rejected takes the same path as a thrown error,
                        // with the response's message.
                        onToggleFailed(request, response.message());
                    }
                }, error -> onToggleFailed(request, error.getMessage() != null ? error.getMessage() : ""));
    }

    private void onToggleFailed(ToggleRequest request, String message) {
        // The mediator gets the error before the fail event fires.
        notificationPreferenceMediator.setValue(Resource.error(message, request.group));
        deliveryPreferenceFailEvent.setValue(request.pref);
    }

    /**
     * Groups the three arguments so one LiveData value carries them to toggle.
     */
    private static class ToggleRequest {
        final NotificationPreference group;
        final NotificationPreference.DeliveryPreference pref;
        final boolean checked;

        ToggleRequest(NotificationPreference group, NotificationPreference.DeliveryPreference pref, boolean checked) {
            this.group = group;
            this.pref = pref;
            this.checked = checked;
        }
    }
}
