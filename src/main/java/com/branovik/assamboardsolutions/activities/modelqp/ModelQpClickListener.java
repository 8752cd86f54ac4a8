package com.branovik.assamboardsolutions.activities.modelqp;

import adapters.ContentAdapter;
import adapters.OpenPdfIntent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branovik.assamboardsolutions.models.SubjectDetailsModel;
import com.branovik.assamboardsolutions.models.questionpaper.Data;
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;
import com.branovik.assamboardsolutions.utils.Config;

import dialogs.DialogBuilder;



import app.resources2.DialogDismissListener;
import app.resources2.LayoutIds;
import app.resources2.MultiActionClickListener;
import app.resources2.ViewIds;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One click handler shared by two adapters. The constructor used sets kind, and kind decides which
 * casts onClick applies to adapter and item.
 */
public final class ModelQpClickListener implements View.OnClickListener {
   // 0: model question paper item, otherwise a subject chapter item
   public final int kind;
   public final RecyclerView.Adapter<?> adapter;
   public final boolean isFree;
   public final Object item;

   /**
    * Chapter item from a ContentAdapter. Kind 1 sends its clicks to the default branch.
    */
   public ModelQpClickListener(ContentAdapter adapter, boolean isFree, SubjectDetailsModel model) {
      this.kind = 1;
      this.adapter = adapter;
      this.isFree = isFree;
      this.item = model;
   }

   /**
    * Model question paper item. Kind 0 hands its clicks to ModelQPAdapter.
    */
   public ModelQpClickListener(boolean isFree, ModelQPAdapter adapter, Data data) {
      this.kind = 0;
      this.isFree = isFree;
      this.adapter = adapter;
      this.item = data;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            ((ModelQPAdapter)this.adapter).onItemClicked(this.isFree, (Data)this.item);
            return;
         default: {
            ContentAdapter contentAdapter = (ContentAdapter)this.adapter;
            SubjectDetailsModel model = (SubjectDetailsModel)this.item;
            Config config = Config.INSTANCE;
            Context context = contentAdapter.context;
            // An item is locked only when the status check fails and it is not free. Free items
            // always open.
            if (!config.getStatus(context) && !this.isFree) {
               DialogBuilder builder = new DialogBuilder(context);
               builder.setView(LayoutIds.premium_dialog);
               builder.applyStyle();
               AlertDialog dialog = builder.create();
               dialog.show();
               // Both views must exist in premium_dialog, because the casts below throw on null.
               View backToHome = dialog.findViewById(ViewIds.backToHome);
               ((TextView)backToHome).setOnClickListener(new MultiActionClickListener(7, dialog, contentAdapter));
               View close = dialog.findViewById(ViewIds.imageView3);
               ((ImageView)close).setOnClickListener(new DialogDismissListener(dialog, 4));
            } else {
               // The chapter PDF URL is the base URL, then "public/pdf/", then the model's
               // chapter_pdf, in that order.
               String url = Config.baseUrlFromJNI() + "public/pdf/" + model.getChapter_pdf();
               Intent intent = new Intent(context, PdfViewActivity.class);
               intent.addFlags(268435456);
               BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new OpenPdfIntent(contentAdapter, url, intent).run(cont));
            }
            return;
         }
      }
   }
}
