package com.branovik.assamboardsolutions.fragments;


import errors.ErrorListener;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import adapters.SubjectAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.branovik.assamboardsolutions.utils.Common;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;


import app.handler.ResponseHandler;

import queue.RequestQueue;

import requests.StringRequest;

import views.ShowSubjectBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the subject list. It fetches from api/subjects only while the shared list in Common is
 * empty, and reuses that list otherwise.
 */
public final class ShowSubjectFragment extends Fragment {
    public static final int $defaultOption = 0;
    public final String url;
    public Dialog loadingDialog;
    public ImageView noDataView;
    public ShowSubjectBinding binding;
    public RecyclerView recyclerView;

    public ShowSubjectFragment() {
        this.url = Intrinsics.stringPlus(Config.baseUrlFromJNI(), "api/subjects");
    }

    public final ImageView getNoDataView() {
        ImageView current = this.noDataView;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("noData");
            throw null;
        }
    }

    /**
     * Cancels any showing loading dialog, then binds the shared Common list to the recycler view.
     * recyclerView must already be set, or this throws naming "recyclerView".
     */
    public final void loadSubjects() {
        if (this.loadingDialog != null) {
            Dialog dialog = this.loadingDialog;
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }

        SubjectAdapter adapter = new SubjectAdapter(this.I(), Common.INSTANCE.getList(), 1);
        RecyclerView list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        list.setAdapter(adapter);
    }

    /**
     * Same lookup chain as the other fragments. The first missing child leaves id holding its
     * resource id for the error at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = this.j().inflate(LayoutIds.fragment_subjects, (ViewGroup) null, false);
        int id = ViewIds.no_data_foundSub;
        View found = f_2.p(view, id);
        if (found != null) {
            LottieAnimationView noDataAnimation = (LottieAnimationView) found;
            id = ViewIds.recycler_view;
            found = f_2.p(view, id);
            if (found != null) {
                RecyclerView subjectList = (RecyclerView) found;
                // The layout root must be a LinearLayout. It is passed to the binding twice, and
                // its rootView slot is what this method returns.
                LinearLayout rootLayout = (LinearLayout) view;
                this.binding = new ShowSubjectBinding(rootLayout, noDataAnimation, subjectList, rootLayout, 11);
                this.recyclerView = subjectList;
                // The animation view is kept in an ImageView field; getNoDataView throws unless
                // this runs before it.
                this.noDataView = noDataAnimation;
                if (this.loadingDialog != null) {
                    Dialog dialog = this.loadingDialog;
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                }

                // Shown on both paths below. On the cached path, loadSubjects cancels it almost at
                // once.
                this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this.I());
                this.getNoDataView().setVisibility(8);
                String qlanguage = Config.INSTANCE.getLanguage(this.I());
                String alanguaage = Config.INSTANCE.getBoard(this.I());
                String _classs = Config.INSTANCE.getClass(this.I());
                // A non-empty shared list is reused without a network request; storing another
                // class, language or board empties it.
                if (Common.INSTANCE.getList().size() == 0) {
                    RequestQueue queue = c_2.l(this.g());
                    // As in QuestionPaperFragment, the handler takes board, class and language in
                    // that order.
                    ResponseHandler loadPaper = new ResponseHandler(this, alanguaage, _classs, qlanguage, 3);
                    ErrorListener errorListener = new ErrorListener(this, 29);
                    String sUrl = this.url;
                    queue.add(new StringRequest(0, sUrl, loadPaper, errorListener));
                } else {
                    this.loadSubjects();
                }

                ShowSubjectBinding current = this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout root = (LinearLayout) current.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }

        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(id);
        // The message carries the full resource name of the first missing view, e.g. ending in
        // "id/recycler_view".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
