/*
 * Inflates the explore-more screen and checks that it has its toolbar and list. It fills the list
 * from the shared Config's explore-more data when that data is present, and hands pull-to-refresh
 * to a RefreshCallback that holds this activity.
 */
package com.branovik.assamboardsolutions.activities.exploremore;

import adapters.ContentAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.utils.Config;

import layouts.ActivityExploreMoreBinding;

import listeners.RefreshCallback;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ExploreMoreActivity extends AppCompatActivity {
   public ActivityExploreMoreBinding binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The root is inflated with no parent and later cast to SwipeRefreshLayout, so the layout's
      // top element must be that type. The binding then receives it both as the root and as the
      // refresh view.
      View root = this.getLayoutInflater().inflate(LayoutIds.activity_explore_more, null, false);
      // viewId is reassigned before each lookup, so when a lookup fails the error at the end names
      // the first required view that was missing.
      int viewId = ViewIds.myToolbar;
      MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(root, viewId);
      if (toolbar != null) {
         viewId = ViewIds.recycler_view;
         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, viewId);
         if (recyclerView != null) {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)root;
            this.binding = new ActivityExploreMoreBinding(refreshLayout, toolbar, recyclerView, refreshLayout);
            this.setContentView(refreshLayout);
            Config config = Config.INSTANCE;
            // When the explore-more data is null, no adapter is attached and the list stays empty,
            // but refresh is still wired below.
            if (config.getExploreMore() != null) {
               this.binding.recyclerView.setAdapter(new ContentAdapter(this, config.getExploreMore(), 1));
            }

            this.binding.refreshLayout.setOnRefreshListener(new RefreshCallback(this, 23));
            return;
         }
      }

      // Reached only when a required child lookup returns null, so a layout change surfaces here
      // as a NullPointerException naming that resource.
      String resourceName = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
