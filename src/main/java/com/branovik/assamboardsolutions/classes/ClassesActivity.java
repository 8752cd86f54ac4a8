/*
 * Shows the school classes a user can pick, based on the language and board stored in Config, as a
 * list under a toolbar with an up button. onCreate requires both views and builds a ClassModel
 * list whose range depends on language, board and the "option" intent extra. It then hands that
 * list, with the "type" and "option" extras, to ClassYearAdapter. Going back clears the
 * premium-dialog flag shared through Common.
 */
package com.branovik.assamboardsolutions.classes;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import adapters.ClassYearAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.models.ClassModel;
import com.branovik.assamboardsolutions.utils.Common;
import com.branovik.assamboardsolutions.utils.Config;

import databinding.AdditionalQAClassBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


public final class ClassesActivity extends AppCompatActivity {
    public AdditionalQAClassBinding binding;

    /**
     * Returns false only for Assamese with SANKARDEV VIDYA NIKETAN or ASSAM JATIYA BIDYALAY, which
     * drops Class 2, Class 3 and Class 9 to Class 12 from the list; every other pair gives true.
     */
    public final boolean isExtendedClassAllowed() {
        if (Intrinsics.areEqual(Config.INSTANCE.getLanguage(this), "Assamese") && (Intrinsics.areEqual(Config.INSTANCE.getBoard(this), "SANKARDEV VIDYA NIKETAN") || Intrinsics.areEqual(Config.INSTANCE.getBoard(this), "ASSAM JATIYA BIDYALAY"))) {
            return false;
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Sets the shared premium-dialog flag to false before the default back handling runs; the
        // log records the value after the reset.
        Common common = Common.INSTANCE;
        common.setShowPremiumDialog(false);
        Log.d("sampledev", "onCreateView: " + common.isShowPremiumDialog());
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(LayoutIds.activity_classes, null, false);
        // Views are looked up by hand; a missing one is reported by its resource name.
        int missingViewId = ViewIds.myToolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingViewId);
        if (toolbar != null) {
            // missingViewId is updated before each lookup, so if one returns null the exception
            // below names exactly that view.
            missingViewId = ViewIds.recyclerView2;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingViewId);
            if (recyclerView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new AdditionalQAClassBinding(root, toolbar, recyclerView, 2);
                setContentView(root);
                AdditionalQAClassBinding listBinding = null;
                AdditionalQAClassBinding toolbarBinding = this.binding;
                if (toolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    toolbarBinding = null;
                }
                setSupportActionBar(toolbarBinding.toolbar);
                ActionBar supportActionBar = getSupportActionBar();
                // The toolbar was just installed as the action bar, so a null here throws instead
                // of continuing.
                Intrinsics.checkNotNull(supportActionBar);
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                // Only option 0, the default when the extra is absent, adds Class 4 and Class 5
                // (and possibly Class 2 and Class 3); any other value starts the list at Class 6.
                int intExtra = getIntent().getIntExtra("option", 0);
                ArrayList arrayList = new ArrayList();
                // For English or Bengali with ASSAM BOARD both tests fail, so the list holds only
                // Class 9 to Class 12. Example with option 0: Assamese with SANKARDEV VIDYA
                // NIKETAN gives Class 4 to Class 8, and English with CBSE BOARD gives Class 4 to
                // Class 12.
                if (!Intrinsics.areEqual(Config.INSTANCE.getLanguage(this), "English") || !Intrinsics.areEqual(Config.INSTANCE.getBoard(this), "ASSAM BOARD")) {
                    if (!Intrinsics.areEqual(Config.INSTANCE.getLanguage(this), "Bengali") || !Intrinsics.areEqual(Config.INSTANCE.getBoard(this), "ASSAM BOARD")) {
                        if (intExtra == 0) {
                            boolean isExtendedClassAllowed = isExtendedClassAllowed();
                            if (isExtendedClassAllowed) {
                                if (!Intrinsics.areEqual(Config.INSTANCE.getLanguage(this), "English") || !Intrinsics.areEqual(Config.INSTANCE.getBoard(this), "CBSE BOARD")) {
                                    // Each id is the class number minus one, and items are always
                                    // appended in ascending order, so any chosen subset stays
                                    // sorted.
                                    arrayList.add(new ClassModel(1, "Class 2"));
                                    arrayList.add(new ClassModel(2, "Class 3"));
                                }
                            }
                            arrayList.add(new ClassModel(3, "Class 4"));
                            arrayList.add(new ClassModel(4, "Class 5"));
                        }
                        arrayList.add(new ClassModel(5, "Class 6"));
                        arrayList.add(new ClassModel(6, "Class 7"));
                        arrayList.add(new ClassModel(7, "Class 8"));
                    }
                }
                if (isExtendedClassAllowed()) {
                    arrayList.add(new ClassModel(8, "Class 9"));
                    arrayList.add(new ClassModel(9, "Class 10"));
                    arrayList.add(new ClassModel(10, "Class 11"));
                    arrayList.add(new ClassModel(11, "Class 12"));
                }
                AdditionalQAClassBinding current = this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    listBinding = current;
                }
                // The adapter reads "option" from the intent again, so it sees the same value that
                // shaped the list.
                listBinding.recyclerView.setAdapter(new ClassYearAdapter(this, arrayList, getIntent().getIntExtra("type", 0), getIntent().getIntExtra("option", 0)));
                return;
            }
        }
        // Reached only when the toolbar or the list is missing; getResourceName turns the id into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
