/*
 * Binds a list of feed cards to RecyclerView rows and turns their clicks into calls on an
 * AdapterCallback. The list is kept by reference, and onBindViewHolder reads it on every bind, so
 * the owner can change it and then call a notify method. Each row is filled with its title, status
 * and first description. Every clickable view gets the card as its tag and a listener object that
 * carries the row position or the button slot. handleButtonClick maps a button's action type to
 * one callback method, and handleDescriptionClick forwards description clicks.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.databinding.ItemActivityFeedCardBinding;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;

import java.util.List;

/**
 * Activity feed cards: title, status, first description line and up to three action buttons.
 * A button click goes to the callback method of its action type.
 */
public class ActivityFeedAdapter extends RecyclerView.Adapter<ActivityFeedAdapter.CardViewHolder> {

    /**
     * Receives every card click. The abstract methods must be implemented, while the default ones
     * do nothing unless overridden, so an implementer overrides only the defaults it needs.
     */
    public interface AdapterCallback {
        void onApproveClick(ActivityFeedUI ui, Buttons buttons);

        void onRejectClick(ActivityFeedUI ui, Buttons buttons);

        void onCommentClick(ActivityFeedUI ui, String comment);

        void onRemindClick(ActivityFeedUI ui, Buttons buttons);

        void onCallClick(ActivityFeedUI ui, Buttons buttons);

        void onDismissClick(ActivityFeedUI ui, Buttons buttons);

        void onViewClick(ActivityFeedUI ui, Buttons buttons);

        void onOpenClick(ActivityFeedUI ui, Buttons buttons);

        void onSelectClick(ActivityFeedUI ui, Buttons buttons);

        void onCancelClick(ActivityFeedUI ui, Buttons buttons);

        void onDescriptionClick(ActivityFeedUI ui, DescriptionPojo pojo);

        void onLikeClick(ActivityFeedUI ui, Buttons buttons);

        void onMoreClick(ActivityFeedUI ui, Buttons buttons);

        void onNoteClick(ActivityFeedUI ui, Buttons buttons);

        void onHideClick(ActivityFeedUI ui, Buttons buttons);

        void onPinClick(ActivityFeedUI ui, Buttons buttons);

        void onIgnoreClick(ActivityFeedUI ui, Buttons buttons);

        void onClearClick(ActivityFeedUI ui);

        void onSwipeClick(ActivityFeedUI ui, Buttons buttons);

        void onStatusClick(ActivityFeedUI ui, Buttons buttons);

        void onReplyClick(ActivityFeedUI ui, Buttons buttons);

        void onUpdateClick(ActivityFeedUI ui, Buttons buttons);

        void onDeleteClick(ActivityFeedUI ui, Buttons buttons);

        void onShareClick(ActivityFeedUI ui, Buttons buttons);

        default void onTitleClick(ActivityFeedUI ui, DescriptionPojo pojo) {
        }
        default void onAcceptClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onOpenDetailsClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onCloseClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onFollowClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onMuteClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onJoinClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onRetryClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onChangeDateClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onExpandClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onChatClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onRefreshClick(ActivityFeedUI ui) {
        }
        default void onLinkClick(ActivityFeedUI ui, String link) {
        }
        default void onCollapseClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onAttachClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onImageClick(ActivityFeedUI ui, DescriptionPojo pojo) {
        }
        default void onVoteClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onEditClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onSaveClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onProfileClick(ActivityFeedUI ui, int imageType) {
        }
        default void onReportClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onBlockClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onLeaveClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onSubtitleClick(ActivityFeedUI ui, DescriptionPojo pojo) {
        }
        default void onSettingsClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onSearchClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onFilterClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onHeaderClick(ActivityFeedUI ui, DescriptionPojo pojo) {
        }
        default void onSortClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onInviteClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onHelpClick(ActivityFeedUI ui, Buttons buttons) {
        }
        default void onFooterClick(ActivityFeedUI ui, DescriptionPojo pojo) {
        }
        default void onMenuClick(ActivityFeedUI ui, Buttons buttons) {
        }

        default void onItemClick(ActivityFeedUI ui) {
        }

        /**
         * The default drops the position and forwards to onItemClick, so an implementer that needs
         * only the card can override onItemClick alone.
         */
        default void onItemClickAtPosition(ActivityFeedUI ui, int position) {
            onItemClick(ui);
        }
    }

    /**
     * This is the same list object the caller passed in, and the adapter never adds or removes
     * items itself. After the owner changes it, a notify call is needed for the rows to update.
     */
    public final List<ActivityFeedUI> items;
    public final Context context;
    public final AdapterCallback callback;

    public ActivityFeedAdapter(List<ActivityFeedUI> items, Context context, AdapterCallback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    /** Routes a card button to the callback method of its action type. */
    public final void handleButtonClick(ActivityFeedUI ui, Buttons buttons) {
        SelriVoConstant.ActionType type = buttons.getType();
        // A button without a type goes to onMoreClick, the same as an unlisted type in the default
        // branch. This check also keeps the switch from throwing a NullPointerException on a null
        // enum.
        if (type == null) {
            callback.onMoreClick(ui, buttons);
            return;
        }
        // Several action types share one method, so a callback that must tell them apart has to
        // read buttons.getType(). For example, CALL and MASKED_CALL both reach onCallClick, and
        // EDIT and CHANGEDATE both reach onUpdateClick.
        switch (type) {
            case APPROVE:
            case ALWAYSALLOW:
                callback.onApproveClick(ui, buttons);
                break;
            case DENY:
                callback.onRejectClick(ui, buttons);
                break;
            case CALL:
            case MASKED_CALL:
                callback.onCallClick(ui, buttons);
                break;
            case CANCEL:
            case MOVEINOUTCANCEL:
                callback.onCancelClick(ui, buttons);
                break;
            case REINVITE:
            case REINVITEPREAPPROVAL:
                callback.onRemindClick(ui, buttons);
                break;
            case EDIT:
            case CHANGEDATE:
                callback.onUpdateClick(ui, buttons);
                break;
            case DELETE:
                callback.onDeleteClick(ui, buttons);
                break;
            case SHARE:
                callback.onShareClick(ui, buttons);
                break;
            // A wrong-entry button goes to onStatusClick, not to a method named after it.
            case WRONGENTRY:
                callback.onStatusClick(ui, buttons);
                break;
            case LEAVEATGATE:
                callback.onLeaveClick(ui, buttons);
                break;
            case GIVEGATEPASS:
            case EDITGATEPASS:
                callback.onNoteClick(ui, buttons);
                break;
            case ENTRYEXITLOG:
            case GUESTENTRYEXITLOG:
            case MOVEINOUTSTATUS:
                callback.onViewClick(ui, buttons);
                break;
            case WEBVIEW:
            case OPENURL:
                callback.onOpenClick(ui, buttons);
                break;
            case EXPIRED:
                callback.onDismissClick(ui, buttons);
                break;
            default:
                callback.onMoreClick(ui, buttons);
        }
    }

    /**
     * The position is not used; only the card and the description reach the callback.
     */
    public final void handleDescriptionClick(ActivityFeedUI ui, DescriptionPojo pojo, int position) {
        callback.onDescriptionClick(ui, pojo);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent set to false, because RecyclerView adds the row view
        // itself.
        return new CardViewHolder(ItemActivityFeedCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        ActivityFeedUI ui = items.get(position);
        ItemActivityFeedCardBinding binding = holder.binding;
        // Falls back to the card's name when it has no title, and to the status text when it has
        // no status title.
        binding.cardTitle.setText(ui.getTitle() != null ? ui.getTitle() : ui.getName());
        binding.cardStatus.setText(ui.getStatusTitle() != null ? ui.getStatusTitle() : ui.getStatusText());
        List<DescriptionPojo> descriptions = ui.getDescriptionPojos();
        // Only the first description's spannable1 is shown; with a null or empty list the text is
        // set to null.
        binding.cardDescription.setText(descriptions != null && !descriptions.isEmpty() ? descriptions.get(0).getSpannable1() : null);
        binding.cardDescription.setTag(ui);
        // Rows are recycled, so the listener is always set. A row whose card has no description
        // gets a null listener rather than keeping the previous card's one.
        binding.cardDescription.setOnClickListener(descriptions != null && !descriptions.isEmpty()
                ? new ActivityFeedDescriptionClickListener(this, position, 1) : null);
        binding.getRoot().setTag(ui);
        // The row root and the description both use ActivityFeedDescriptionClickListener with the
        // bound position; the last argument is 0 for the root and 1 for the description.
        binding.getRoot().setOnClickListener(new ActivityFeedDescriptionClickListener(this, position, 0));
        List<Buttons> buttons = ui.getButtons();
        // Only three button views exist, so a card with more than three buttons shows the first
        // three and the rest are not bound.
        Button[] views = {binding.buttonOne, binding.buttonTwo, binding.buttonThree};
        for (int i = 0; i < views.length; i++) {
            // Example: with two buttons, slots 0 and 1 show buttons.get(0) and buttons.get(1), and
            // buttonThree is set to GONE. Hiding is needed because a recycled row may still show a
            // third button from an earlier card.
            if (buttons != null && i < buttons.size()) {
                views[i].setVisibility(View.VISIBLE);
                views[i].setText(buttons.get(i).getText());
                views[i].setTag(ui);
                // The listener is given i + 1, so the slots are numbered 1 to 3 rather than 0 to
                // 2.
                views[i].setOnClickListener(new ActivityFeedButtonClickListener(this, i + 1));
            } else {
                views[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's view binding so onBindViewHolder reaches the views without lookups.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public final ItemActivityFeedCardBinding binding;

        public CardViewHolder(ItemActivityFeedCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
