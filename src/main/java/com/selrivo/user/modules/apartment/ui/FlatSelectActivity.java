/*
 * Lets the user pick flats in one building and hands the picks back to the caller. getIntent packs
 * the flat, the building and any flats already chosen. onCreate reads them from the intent, or
 * from the saved state after a restart, and wires a FlatAdapter that shares the flatList and
 * selectedFlats lists by reference. onStart and refreshData ask the view model for the building's
 * flats, and its LiveData refills flatList. The done button returns the building and the
 * selection.
 */
package com.selrivo.user.modules.apartment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.SearchBarHandler;
import com.selrivo.user.modules.apartment.entity.Buildings;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.entity.FlatListPojo;
import com.selrivo.user.modules.flats.ui.adapters.FlatAdapter;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatSignUpViewModel;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public class FlatSelectActivity extends MgBaseActivity
{
   public static final int NO_MODE = 0;
   /**
    * Handed to the adapter once in onCreate. The flats observer clears and refills it in place, so
    * the adapter's reference never goes stale.
    */
   public final ArrayList<FlatListPojo> flatList = new ArrayList();
   public SearchBarHandler searchBarHandler;
   public Flat flat;
   public Buildings building;

   @BindView(R.id.build_text)
   TextView buildText;
   /**
    * The same instance goes to the adapter, so the callbacks below change what the adapter sees.
    * It is never null once onCreate has run.
    */
   public ArrayList<FlatListPojo> selectedFlats;
   @BindView(R.id.recycle_view_flats)
   RecyclerView recycleViewFlats;
   public FlatSignUpViewModel viewModel;
   public FlatAdapter flatAdapter;

   public final FlatAdapter.AdapterCallback adapterCallback = new FlatAdapter.AdapterCallback() {
      @Override
      public void onSearchResult(String query, boolean found) {
      }

      @Override
      public void onFlatClick(FlatListPojo pojo) {
         Log.debug("FlatSelectActivity", "onClick: " + pojo);
         // Toggles membership, so contains and remove depend on FlatListPojo equality: clicking an
         // unselected flat adds it, and clicking it again removes it.
         if (FlatSelectActivity.this.selectedFlats.contains(pojo)) {
            FlatSelectActivity.this.selectedFlats.remove(pojo);
            Log.debug("FlatSelectActivity", "onClick: removed");
         } else {
            FlatSelectActivity.this.selectedFlats.add(pojo);
            Log.debug("FlatSelectActivity", "onClick: added");
         }

         // Redraws every row so each row's selected look matches selectedFlats after the toggle.
         FlatSelectActivity.this.flatAdapter.notifyDataSetChanged();
      }

      @Override
      public void onFlatChecked(FlatListPojo pojo, boolean checked) {
         Log.debug("FlatSelectActivity", "onFlatSelect: " + pojo + " " + checked);
         // Follows the reported check state rather than toggling, and does not refresh the
         // adapter.
         if (checked) {
            FlatSelectActivity.this.selectedFlats.add(pojo);
         } else {
            FlatSelectActivity.this.selectedFlats.remove(pojo);
         }

      }
   };

   public final SearchBarHandler.SearchBarCallBack searchBarCallBack = new SearchBarHandler.SearchBarCallBack() {
      @Override
      public void onSearchClosed() {
         // Hides the bar and the soft keyboard together when search is dismissed.
         FlatSelectActivity.this.searchBarHandler.closeSearch();
         CommonUtility.hideKeyboard(FlatSelectActivity.this);
      }

      @Override
      public void onSearchSubmitted(String query) {
      }

      @Override
      public void onSearchTextChanged(String query) {
         // Large lists are only filtered once the query is longer
         if (FlatSelectActivity.this.flatList.size() > 99) {
            // With more than 99 flats, "A-1" (3 chars) filters but "A-" does not. Smaller lists
            // filter from 2 chars. An empty query always passes, which resets the filter. Length
            // is measured before trim, so two spaces on a small list filter with "".
            if (FlatSelectActivity.this.flatAdapter != null && (query.length() > 2 || query.length() == 0)) {
               FlatSelectActivity.this.flatAdapter.getFilter().filter(query.trim());
            }
         } else if (FlatSelectActivity.this.flatAdapter != null && (query.length() > 1 || query.length() == 0)) {
            FlatSelectActivity.this.flatAdapter.getFilter().filter(query.trim());
         }

      }

      @Override
      public void onSearchOpened() {
      }
   };

   public FlatSelectActivity() {
   }

   @OnClick({R.id.done_button})
   public void onViewClicked() {
      Intent intent = new Intent();
      intent.putExtra("building", this.building);
      intent.putExtra("selectedFlats", this.selectedFlats);
      // -1 is Activity.RESULT_OK. The extras use the same keys that getIntent wrote, so the caller
      // reads them back the same way.
      this.setResult(-1, intent);
      this.finish();
   }

   @Override
   public final void refreshData() {
      this.showProgress(null, true);
      // Same request as onStart; showProgress is called first so the spinner covers the reload.
      this.viewModel.addApartment(this.flat.getSocietyid(), this.building.getBuildingId());
   }

   /** Opens the flat picker for one building, with the flats already chosen there. */
   public static Intent getIntent(Context context, Flat flat, Buildings building, ArrayList<FlatListPojo> selectedFlats) {
      Intent intent = new Intent(context, FlatSelectActivity.class);
      // These keys must match the ones onCreate and onSaveInstanceState use.
      intent.putExtra("flat", flat);
      intent.putExtra("building", building);
      intent.putExtra("selectedFlats", selectedFlats);
      return intent;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentLayout(R.layout.activity_flat_select);
      ButterKnife.bind(this);
      // A null bundle means a fresh launch, so the values come from the intent. Otherwise they
      // come from what onSaveInstanceState stored.
      if (savedInstanceState == null) {
         this.flat = (Flat)this.getIntent().getParcelableExtra("flat");
         this.building = (Buildings)this.getIntent().getParcelableExtra("building");
         this.selectedFlats = this.getIntent().getParcelableArrayListExtra("selectedFlats");
      } else {
         this.flat = (Flat)savedInstanceState.getParcelable("flat");
         this.building = (Buildings)savedInstanceState.getParcelable("building");
         this.selectedFlats = savedInstanceState.getParcelableArrayList("selectedFlats");
      }

      // The caller may pass no list. The adapter and the callbacks need a real list to add to.
      if (this.selectedFlats == null) {
         this.selectedFlats = new ArrayList();
      }

      this.searchBarHandler = new SearchBarHandler(this.searchBarCallBack, baseBinding.toolbar, this.getSupportActionBar());
      this.searchBarHandler.setHint("Search Flats");
      this.flatAdapter = new FlatAdapter(this.flatList, this, this.adapterCallback, this.selectedFlats);
      // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
      this.recycleViewFlats.setLayoutManager(layoutManager);
      this.recycleViewFlats.setAdapter(this.flatAdapter);
      FlatManageViewModelFactory factory = FlatManageViewModelFactory.INSTANCE;
      this.viewModel = new ViewModelProvider(this, factory).get(FlatSignUpViewModel.class);
      // Registering the view model as a lifecycle observer lets it react to this activity's
      // lifecycle events.
      this.getLifecycle().addObserver(this.viewModel);
      this.viewModel.flats.observe(this, flats -> {
         FlatSelectActivity.this.flatList.clear();
         if (flats != null) {
            FlatSelectActivity.this.flatList.addAll(flats);
         }
         FlatSelectActivity.this.flatAdapter.notifyDataSetChanged();
      });
      this.viewModel.flatError.observe(this, new Observer<String>() {
         @Override
         public void onChanged(@Nullable String error) {
            if (error != null) {
               FlatSelectActivity.this.showProgress(null, true);
            }

         }
      });
      // Needs a non-null building from the intent or saved state. onStart and refreshData also
      // read it, and they need flat as well.
      this.buildText.setText(this.building.getBuildingName());
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_flat_select, menu);
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      switch(item.getItemId()) {
      case R.id.action_search:
         // Opens the toolbar search bar instead of a separate screen.
         this.searchBarHandler.setSearchVisible(true);
         return true;
      default:
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Uses the same keys onCreate reads when the bundle is non-null.
      outState.putParcelable("flat", this.flat);
      outState.putParcelable("building", this.building);
      outState.putParcelableArrayList("selectedFlats", this.selectedFlats);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Runs on every start, so coming back to the screen refetches the flats. viewModel is
      // already set because onCreate runs first.
      this.showProgress(null, true);
      this.viewModel.addApartment(this.flat.getSocietyid(), this.building.getBuildingId());
   }
}
