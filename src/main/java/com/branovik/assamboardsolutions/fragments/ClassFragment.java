/*
 * Fills an embedded class picker: onCreateView inflates its layout, requires the RecyclerView, and
 * fills it with ClassModel items chosen from the Config language and board. It then returns the
 * layout root. Unlike the activity screen, no option value trims the lower classes, and
 * ClassYearAdapter always gets 1 and 0 as its last two arguments.
 */
package com.branovik.assamboardsolutions.fragments;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import holders.FragmentClassBinding;

import adapters.ClassYearAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.branovik.assamboardsolutions.models.ClassModel;
import com.branovik.assamboardsolutions.utils.Config;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


public final class ClassFragment extends Fragment {
    public FragmentClassBinding binding;

    /**
     * False only for Assamese with SANKARDEV VIDYA NIKETAN or ASSAM JATIYA BIDYALAY, which drops
     * Class 2, Class 3 and Class 9 to Class 12. requireContext throws if the fragment is not
     * attached to a context.
     */
    public final boolean isExtendedClassAllowed() {
        if (Intrinsics.areEqual(Config.INSTANCE.getLanguage(requireContext()), "Assamese") && (Intrinsics.areEqual(Config.INSTANCE.getBoard(requireContext()), "SANKARDEV VIDYA NIKETAN") || Intrinsics.areEqual(Config.INSTANCE.getBoard(requireContext()), "ASSAM JATIYA BIDYALAY"))) {
            return false;
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentClassBinding result = null;
        // The layout comes from the fragment's own inflater with no parent; the inflater argument
        // is only null-checked.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_class, null, false);
        int recyclerViewId = ViewIds.recyclerView2;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, recyclerViewId);
        // Only the list view is required; without it the error names that view's resource.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(recyclerViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new FragmentClassBinding(25, (ConstraintLayout) view, recyclerView);
        ArrayList arrayList = new ArrayList();
        // English or Bengali with ASSAM BOARD yields only Class 9 to Class 12. Otherwise Class 4
        // to Class 8 are always present. Class 2 and Class 3 are also added unless extended
        // classes are barred or the pair is English with CBSE BOARD. For example, Assamese with
        // ASSAM JATIYA BIDYALAY gives Class 4 to Class 8.
        if (!Intrinsics.areEqual(Config.INSTANCE.getLanguage(requireContext()), "English") || !Intrinsics.areEqual(Config.INSTANCE.getBoard(requireContext()), "ASSAM BOARD")) {
            if (!Intrinsics.areEqual(Config.INSTANCE.getLanguage(requireContext()), "Bengali") || !Intrinsics.areEqual(Config.INSTANCE.getBoard(requireContext()), "ASSAM BOARD")) {
                boolean isExtendedClassAllowed = isExtendedClassAllowed();
                if (isExtendedClassAllowed) {
                    if (!Intrinsics.areEqual(Config.INSTANCE.getLanguage(requireContext()), "English") || !Intrinsics.areEqual(Config.INSTANCE.getBoard(requireContext()), "CBSE BOARD")) {
                        arrayList.add(new ClassModel(1, "Class 2"));
                        arrayList.add(new ClassModel(2, "Class 3"));
                    }
                }
                arrayList.add(new ClassModel(3, "Class 4"));
                arrayList.add(new ClassModel(4, "Class 5"));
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
        FragmentClassBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }
        // The type and option values are fixed at 1 and 0 here rather than read from arguments.
        listBinding.content.setAdapter(new ClassYearAdapter(requireContext(), arrayList, 1, 0));
        FragmentClassBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            result = rootBinding;
        }
        // The returned view is the binding's ConstraintLayout, the same view inflated above.
        return result.root;
    }
}
