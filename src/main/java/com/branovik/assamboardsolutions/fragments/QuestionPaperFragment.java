package com.branovik.assamboardsolutions.fragments;


import errors.ErrorListener;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import java.util.ArrayList;


import app.handler.ResponseHandler;

import queue.RequestQueue;

import requests.StringRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Requests the subject list from the api/subjects endpoint each time its view is created, with a
 * loading dialog shown meanwhile.
 */
public final class QuestionPaperFragment extends Fragment {
    public static final int $defaultOption = 0;
    public Integer viewType;
    public final ArrayList list;
    public final String url;
    public Dialog loadingDialog;
    public ImageView noDataView;
    public RecyclerView recyclerView;

    public QuestionPaperFragment() {
        this.list = new ArrayList();
        // Fixed per instance at construction: the base URL joined with "api/subjects".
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

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(LayoutIds.fragment_question_paper, container, false);
        this.viewType = 2;
        View recyclerView = view.findViewById(ViewIds.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.findViewById(R.id.recycler_view)");
        this.recyclerView = (RecyclerView) recyclerView;
        View noData = view.findViewById(ViewIds.no_data_foundQP);
        Intrinsics.checkNotNullExpressionValue(noData, "view.findViewById(R.id.no_data_foundQP)");
        this.noDataView = (ImageView) noData;
        // A dialog still showing from an earlier call is cancelled before a new one replaces the
        // field.
        if (this.loadingDialog != null) {
            Dialog dialog = this.loadingDialog;
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }

        this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this.I());
        // getNoDataView throws if noDataView is unset, so the assignment above must come before
        // this call.
        this.getNoDataView().setVisibility(8);
        String alanguaage = Config.INSTANCE.getBoard(this.I());
        String qlanguage = Config.INSTANCE.getLanguage(this.I());
        String _classs = Config.INSTANCE.getClass(this.I());
        RequestQueue queue = c_2.l(this.I());
        // The handler takes board, class and language in that order, which differs from the order
        // they are read.
        ResponseHandler loadPaper = new ResponseHandler(this, alanguaage, _classs, qlanguage, 2);
        ErrorListener errorListener = new ErrorListener(this, 28);
        String sUrl = this.url;
        queue.add(new StringRequest(0, sUrl, loadPaper, errorListener));
        return view;
    }
}
