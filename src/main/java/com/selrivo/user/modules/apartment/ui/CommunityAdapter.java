/*
 * Shows community entries in a RecyclerView in one of several layouts, picked by the public
 * displayMode field. Mode 1 reads the categories list. Each category row is either the pre-buzz
 * banner or a titled two-column grid backed by a nested CommunityCategoryItemAdapter. Mode 2 reads
 * the communities list as dark cards and adds a trailing view-all item, while modes 4 and 5 render
 * quick-action rows. getItemCount, getItemViewType and onBindViewHolder all read displayMode and
 * the list that belongs to it, so the mode must match the list the chosen constructor filled. Taps
 * on a community reach the shared CommunityCallback through the Community stored as the tapped
 * view's tag.
 */
package com.selrivo.user.modules.apartment.ui;

import com.selrivo.user.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrivo.user.app.AppController;
import com.selrivo.user.databinding.LayoutCommunityBuzzBinding;
import com.selrivo.user.modules.apartment.entity.Community;
import com.selrivo.user.modules.apartment.entity.CommunityCategory;
import com.selrivo.user.modules.apartment.ui.viewholder.OnViewAllClick;
import com.selrivo.user.modules.apartment.ui.viewholder.ViewAllHolder;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The raw Adapter type means holders are handled as plain ViewHolder, and onBindViewHolder casts
 * each one to the class that onCreateViewHolder built for the same view type.
 */
public class CommunityAdapter extends RecyclerView.Adapter{

    public final Context context;
    /**
     * Set only by the second constructor; it is read in modes 2, 4, 5 and any mode other than 1.
     */
    public List<Community> communities;
    /**
     * Set only by the first constructor; it is read only in mode 1.
     */
    public List<CommunityCategory> categories;
    private static final int TYPE_SOCIETY_INFO = 0;
    private static final int TYPE_COMMUNITY_ITEM = 1;
    private static final int TYPE_COMMUNITY_ITEM_DARK = 2;
    /**
     * Despite its name, this type is the trailing view-all item of mode 2.
     */
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_CASCADE = 4;
    private static final int TYPE_CASCADE_DARK = 5;

    /**
     * 1 means categories; 2 means dark cards plus view-all; 4 means light quick actions; 5 means
     * dark quick actions. Any other value is laid out like 5. Changing it must be followed by a
     * full data-set refresh, or old holders get cast to the wrong class.
     */
    public int displayMode = 1;
    /**
     * Inner holder classes use this same callback, so every click path ends here.
     */
    public final CommunityCallback callback;
    public OnViewAllClick viewAllListener;
    /**
     * Points at the grid adapter of the category titled "Pay" once that row has been bound. It
     * stays null before that, and each rebind of the row replaces it.
     */
    public CommunityCategoryItemAdapter categoryAdapter;

    /**
     * onCommunityClick receives the Community read back from the clicked view's tag, or the one
     * passed on by a grid item.
     */
    public interface CommunityCallback {
        void onCommunityClick(Community community);
        void onViewAll();
    };


    /**
     * Used for mode 1, which is also the default displayMode. The raw ArrayList is stored as
     * categories and communities stays null.
     */
    public CommunityAdapter(FragmentActivity context, ArrayList communityCategories, CommunityCallback callback) {
        this.context = context;
        this.categories = communityCategories;
        this.callback = callback;
    }
    /**
     * Fills only communities, while displayMode stays 1. The caller must switch to 2, 4, 5 or
     * another non-1 value before the list is laid out, because mode 1 reads categories.
     */
    public CommunityAdapter(Context context, CommunityCallback callback, ArrayList<Community> communities) {
        this.context = context;
        this.communities = communities;
        this.callback = callback;

    }
    @Override
    public int getItemCount() {
        if(displayMode == 2){
            // one extra trailing "view all" item when the list is not empty
            int size = communities.size() == 0 ? communities.size() : communities.size() + 1;
            // For example, 3 communities give 4 items with the view-all at position 3, and an
            // empty list gives 0 items with no lone view-all.
            return size;
        } else if (displayMode == 1) {
            return categories.size();
        }
        // Modes 4, 5 and any unknown mode show exactly one item per community.
        return communities.size();

    }

    @Override
    public int getItemViewType(int position) {
        switch (displayMode){
            case 1:
                CommunityCategory category = categories.get(position);
                // The category title selects the row type, so it must not be null here.
                String id = category.getCategoryTitle();
                if(id.equals("CommunityPreBuzz")){
                    return TYPE_SOCIETY_INFO;
                } else {
                    return TYPE_COMMUNITY_ITEM;
                }
            case 2:
                // With 3 communities, positions 0 to 2 are cards; position 3 is past the last
                // index of 2 and becomes the view-all.
                if(position > communities.size() - 1){
                    return TYPE_EMPTY;
                } else {
                    return TYPE_COMMUNITY_ITEM_DARK;
                }
            case 4:
                return TYPE_CASCADE;
            case 5:
                return TYPE_CASCADE_DARK;
        }
        // Reached for modes such as 0 or 3, which then render like mode 5.
        return TYPE_CASCADE_DARK;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case TYPE_SOCIETY_INFO:
                // The banner uses view binding, and its holder keeps the adapter's callback and
                // context for its click listeners.
                LayoutCommunityBuzzBinding binding = LayoutCommunityBuzzBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CommunityPreBuzzViewHolder(binding, callback, context);
            case TYPE_COMMUNITY_ITEM:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_community_item, parent, false);
                return new CommunityCategoryViewHolder(itemView);
            case TYPE_COMMUNITY_ITEM_DARK:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_community_item_dark, parent, false);
                return new CommunityViewHolder(itemView);
            // The boolean chooses the holder's background and margins: false gives a white
            // background with top and bottom margins.
            case TYPE_CASCADE:
                return new CommunityQuickActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_quick_action_item,
                        parent, false),false);
            case TYPE_CASCADE_DARK:
                return new CommunityQuickActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.kairos_quick_action_dark,
                        parent, false),true);
            case TYPE_EMPTY:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_view_all, parent, false);
                return new ViewAllHolder(itemView);
            // getItemViewType only returns the six constants above, so this branch is not reached.
            default:
                return null;

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position and the current displayMode, so it agrees with
        // the holder's class only while the mode is unchanged since creation.
        int viewId = getItemViewType(position);
        switch (viewId) {
            case TYPE_SOCIETY_INFO:
                CommunityPreBuzzViewHolder preBuzzViewHolder = (CommunityPreBuzzViewHolder) holder;
                // The bordered background is applied only on API 24 and above, where
                // AppCompatResources loads the drawable. Older versions keep the layout's own
                // background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Drawable border = AppCompatResources.getDrawable(preBuzzViewHolder.context,
                            R.drawable.border_prebuzz_content);
                    preBuzzViewHolder.binding.contentLayout.setBackground(border);
                }
                // The row and its action button get the same listener class, and the two listeners
                // differ only by the integer passed, 0 or 1.
                preBuzzViewHolder.binding.rootView.setOnClickListener(new CommunityPreBuzzClickListener(preBuzzViewHolder, 0));
                CommunityPreBuzzClickListener actionClick = new CommunityPreBuzzClickListener(preBuzzViewHolder, 1);
                preBuzzViewHolder.binding.actionButton.setOnClickListener(actionClick);
                break;
            case TYPE_COMMUNITY_ITEM:
                CommunityCategoryViewHolder categoryHolder = (CommunityCategoryViewHolder) holder;
                CommunityCategory category = categories.get(position);
                // A null category leaves the recycled row showing whatever it was bound with
                // before.
                if (category == null) {
                    break;
                }
                categoryHolder.titleView.setText(category.getCategoryTitle());
                RecyclerView recyclerView = categoryHolder.recyclerView;
                // A new two-column grid manager is built on every bind, so a rebound row starts
                // its layout fresh.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
                List<Community> items = category.getCommunityItems();
                // the "Pay" category's adapter is kept for later access
                if ("Pay".equals(category.getCategoryTitle())) {
                    // The assignment inside the call keeps a handle on the most recently bound Pay
                    // grid. The holder is passed as the grid's CallBack, so item taps come back
                    // through CommunityCategoryViewHolder.onCommunityClick.
                    recyclerView.setAdapter(categoryAdapter = new CommunityCategoryItemAdapter(context, items, categoryHolder));
                } else {
                    recyclerView.setAdapter(new CommunityCategoryItemAdapter(context, items, categoryHolder));
                }
                // Each grid gets its own recycled-view pool, so nested rows do not share item
                // views.
                recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
                break;
            case TYPE_COMMUNITY_ITEM_DARK:
                CommunityViewHolder viewHolder = (CommunityViewHolder) holder;
                // Positions map straight onto the list, because the view-all slot only comes after
                // the last index.
                Community item = communities.get(position);
                if (item != null) {
                    if (item.isHiLightCard()) {
                        Animation animation = AnimationUtils.loadAnimation(AppController.getAppContext(), R.anim.item_fade_in);
                        viewHolder.cardView.setAnimation(animation);
                    }
                    // The white background is set again on every bind, so recycled cards do not
                    // keep another color.
                    viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    // A non-empty image path is loaded remotely, with the placeholder shown while
                    // loading and on error. Otherwise a non-zero image type is used directly as a
                    // drawable resource id.
                    if (!TextUtils.isEmpty(item.getImagePath())) {
                        GlideApp.with(context.getApplicationContext())
                                .load(item.getImagePath()).placeholder(R.drawable.placeholder_image)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .error(R.drawable.placeholder_image)
                                .into(viewHolder.imageView);
                    } else {
                        if (item.getImageType() != 0) {
                            viewHolder.imageView.setImageResource(item.getImageType());
                        }
                    }
                    if (item.getBlockName() != null) {
                        viewHolder.titleView.setText(item.getBlockName());
                    }
                    // A zero count hides the badge with INVISIBLE, so the card keeps its size; a
                    // count of 5 shows the text "5".
                    if (item.getNotificationCount() == 0) {
                        viewHolder.countView.setVisibility(View.INVISIBLE);
                        viewHolder.countView.setText("");
                    } else {
                        viewHolder.countView.setVisibility(View.VISIBLE);
                        viewHolder.countView.setText(String.valueOf(item.getNotificationCount()));
                    }
                    // The listener reads the item back from the tag, so a recycled card reports
                    // the item it is bound to now.
                    viewHolder.cardView.setTag(item);
                    viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Community entity = (Community) view.getTag();
                            callback.onCommunityClick(entity);
                        }
                    });
                }
                // Margins are set even when the item is null. The first card gets a 15dp left
                // margin, and all cards get 8dp top, right and bottom. requestLayout applies the
                // changed params.
                if (position == 0) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.cardView.getLayoutParams();
                    int left = CommonUtility.dpToPx(15, context);
                    int top = CommonUtility.dpToPx(8, context);
                    params.setMargins(left, top, top, top);
                    viewHolder.cardView.requestLayout();
                } else {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.cardView.getLayoutParams();
                    int rightTop = CommonUtility.dpToPx(8, context);
                    // Later cards have no left margin, so they sit directly beside the 8dp right
                    // margin of the previous card.
                    params.setMargins(0, rightTop, rightTop, rightTop);
                    viewHolder.cardView.requestLayout();
                }
                break;
            case TYPE_EMPTY:
                // The view-all item gets a SocietyInfoClickListener built with code 0 and this
                // adapter.
                holder.itemView.setOnClickListener(new SocietyInfoClickListener(0, this));
                break;
            case TYPE_CASCADE:
            case TYPE_CASCADE_DARK:
                CommunityQuickActionViewHolder ob = (CommunityQuickActionViewHolder) holder;
                // Quick-action modes add no extra item, so the position indexes communities
                // directly.
                Community community = communities.get(position);
                ob.bindcommunity(community);
        }

    }

    /**
     * A static holder, so it carries its own callback and context instead of reaching into the
     * adapter.
     */
    public static class CommunityPreBuzzViewHolder extends RecyclerView.ViewHolder {
        public final LayoutCommunityBuzzBinding binding;
        public final CommunityCallback callback;
        public final Context context;

        public CommunityPreBuzzViewHolder(LayoutCommunityBuzzBinding binding, CommunityCallback callback, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.callback = callback;
            this.context = context;
        }
    }

    /**
     * Non-static, so it and its subclasses can use the adapter's context and callback fields.
     */
    public class CommunityBaseViewHolder extends RecyclerView.ViewHolder {
        public CommunityBaseViewHolder(View itemView) {
            super(itemView);

        }
    }
    public class CommunityQuickActionViewHolder extends CommunityBaseViewHolder{
        public final ConstraintLayout layout;
        public final ImageView imageView;
        public final TextView titleView;
        /**
         * Boxed Boolean that is unboxed in bindcommunity, so it must be non-null.
         */
        public final Boolean transparentBackground;

        public CommunityQuickActionViewHolder(View itemView,Boolean transparent) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.quick_action_image);
            this.titleView = itemView.findViewById(R.id.quick_action_title);
            this.layout = itemView.findViewById(R.id.layout);
            this.transparentBackground = transparent;
        }
        /**
         * Binds the same image, title and click rules as the dark cards. The background and
         * margins then depend on transparentBackground.
         */
        public void bindcommunity(Community community){

            if(community != null) {
                if(community.isHiLightCard()) {
                    Animation animation = AnimationUtils.loadAnimation(AppController.getAppContext(), R.anim.item_fade_in);
                    layout.setAnimation(animation);
                }
                // The transparent background is used for the mode 5 dark variant, and white for
                // mode 4.
                if(transparentBackground)  layout.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
                else layout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                if(!TextUtils.isEmpty(community.getImagePath())) {
                    GlideApp.with(context.getApplicationContext())
                            .load(community.getImagePath()).placeholder(R.drawable.placeholder_image)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .error(R.drawable.placeholder_image)
                            .into(imageView);
                } else {
                    if(community.getImageType() != 0) {
                        imageView.setImageResource(community.getImageType());
                    }
                }

                if(community.getBlockName() != null) {
                    titleView.setText(community.getBlockName());
                }

                layout.setTag(community);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Community entity = (Community) view.getTag();
                        callback.onCommunityClick(entity);
                    }
                });
            }
            // Margins apply even for a null community. The transparent variant gets 17dp left, 0
            // top, 0 right and 8dp bottom; the white variant gets 17dp left, 8dp top, 0 right and
            // 8dp bottom.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            int left = CommonUtility.dpToPx(17, context);
            int top = CommonUtility.dpToPx(8, context);
            if(transparentBackground)
                params.setMargins(left, 0, 0, top);
            else  params.setMargins(left, top, 0, top);

            layout.requestLayout();

        }
    }
    /**
     * Acts as the grid's click callback and forwards each tapped item to the adapter's
     * CommunityCallback.
     */
    public class CommunityCategoryViewHolder extends CommunityBaseViewHolder implements CommunityCategoryItemAdapter.CallBack  {
        public final TextView titleView;
        public final RecyclerView recyclerView;

        public CommunityCategoryViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.category_title);
            this.recyclerView = itemView.findViewById(R.id.category_recycler_view);
        }

        @Override
        public void onCommunityClick(@NotNull Community community) {
            callback.onCommunityClick(community);
        }
    }
    /**
     * Holds the views of one mode-2 dark card; the card view carries the click listener and the
     * margins.
     */
    public class CommunityViewHolder extends CommunityBaseViewHolder{
        public final CardView cardView;
        public final ImageView imageView;
        public final TextView countView;
        public final TextView titleView;
        public CommunityViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.community_image);
            this.titleView = itemView.findViewById(R.id.community_title);
            this.countView = itemView.findViewById(R.id.count_view);
            this.cardView = itemView.findViewById(R.id.cardview);
        }
    }

}
