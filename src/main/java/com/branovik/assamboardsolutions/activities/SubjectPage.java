/*
 * Shows the subjects of one class for one content type, fetched with Retrofit. onCreate binds the
 * layout and reads the class id, class name and type from the intent, plus the board and language
 * ids from Config. It shows a loading dialog and maps the type to a field name. It hides the list,
 * then enqueues getSubjects with an ApiCallback that receives the type as a string.
 * dismissLoadingDialog closes the dialog.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.ApiCallback;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.RetrofitInstance;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;
import com.branovik.assamboardsolutions.utils.Type;

import databinding.AdditionalQABinding;
import kotlin.jvm.internal.Intrinsics;


/**
 * binding is set in onCreate; loadingDialog holds the dialog shown while the request runs.
 */
public final class SubjectPage extends AppCompatActivity {
    public AdditionalQABinding binding;
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /* The code `View view = getLayoutInflater().inflate(LayoutIds.activity_subject_page, null, false);`
        is inflating the XML layout file `activity_subject_page.xml` into a `View` object. It uses
        the `getLayoutInflater()` method to get the layout inflater, and then calls the `inflate()`
        method to inflate the layout. */
        View view = getLayoutInflater().inflate(LayoutIds.activity_subject_page, null, false);
        // missingId is updated before each lookup, so the exception at the end names the view that
        // was not found.
        int missingId = ViewIds.linearLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
        if (linearLayout != null) {
            missingId = ViewIds.linearLayout13;
            LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (linearLayout13 != null) {
                missingId = ViewIds.myToolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
                if (materialToolbar != null) {
                    missingId = ViewIds.no_data_foundSS;
                    LottieAnimationView noDataView = (LottieAnimationView) ViewBindings.findChildViewById(view, missingId);
                    if (noDataView != null) {
                        missingId = ViewIds.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                        if (recyclerView != null) {
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                            this.binding = new AdditionalQABinding(swipeRefreshLayout, materialToolbar, noDataView, recyclerView, swipeRefreshLayout, 2);

                            /* The line `setContentView(swipeRefreshLayout);` is setting the content view of the activity
                            to the `swipeRefreshLayout` view. This means that the UI layout of the activity will be
                            defined by the `swipeRefreshLayout` view, which contains the RecyclerView and other UI
                            elements. */
                            setContentView(swipeRefreshLayout);


                            /* These lines of code are extracting data from the intent that started the
                            `SubjectPage` activity. */
                            int classId = getIntent().getIntExtra("class_id", -1);
                            Config config = Config.INSTANCE;
                            int boardId = config.getBoardId(this);
                            int languageId = config.getLanguageId(this);
                            String className = getIntent().getStringExtra("class_name");
                            int type = getIntent().getIntExtra("type", 0);


                            // Unlike the other screens, this show call is not wrapped in a try, so
                            // an exception from it ends onCreate.
                            dismissLoadingDialog();
                            this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);


                            /* Maps the content type to the field name the API expects. */
                            String block =
                                    type == Type.SOLUTION.getValue() ? "chapterName" :
                                            type == Type.TEXT_BOOK.getValue() ? "ebooks" :
                                                    type == Type.SYLLABUS.getValue() ? "syllabus" :
                                                            type == Type.OLD_QUESTION_PAPER.getValue() ? "questionPapers" :
                                                                    type == Type.IMPORTANT_NOTES.getValue() ? "impNotes" :
                                                                            type == Type.MODEL_Q_P.getValue() ? "modelPapers" : "unknown";

                            AdditionalQABinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The toolbar title is the class name from the intent.
                            binding.toolbar.setTitle(className);
                            // The type goes to ApiCallback as its decimal string, for example 3
                            // becomes "3".
                            String typeStr = String.valueOf(type);
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The content is hidden before the request is made.
                            binding.recyclerView.setVisibility(View.GONE);

                            // Logs the four values exactly as they are passed to getSubjects.
                            Log.d("EXAMPLEAPP", "API CALL fetchSubjects: " + languageId + " " + boardId + " " + classId + " " + block);
                            ApiCallback callback = new ApiCallback(this, typeStr, 0);
                            // enqueue runs the call asynchronously, and ApiCallback receives the
                            // result after onCreate has returned.
                            RetrofitInstance.INSTANCE.getApi().getSubjects(languageId, boardId, classId, block).enqueue(callback);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Does nothing when no dialog exists or it is hidden; unlike the other screens, exceptions
     * from cancel are not caught here.
     */
    public final void dismissLoadingDialog() {

        if (loadingDialog != null ) {
            if (this.loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        }
    }
}
