/*
 * Holds the adapter, position and holder given when the listener is made, and passes them to a
 * coroutine started on the main dispatcher when the row is clicked.
 */
package adapters;

import android.view.View;

import dispatch.Dispatchers;
import intrinsics.KotlinChecks;
import intrinsics.ViewModelFactoryHelper;

/**
 * On click, launches DeleteDownloadLambda on the main dispatcher with this row's position and holder.
 */
public final class YearClickListener implements View.OnClickListener {
    public final QuestionPaperAdapter adapter;
    public final QuestionPaperViewHolder holder;
    public final int position;

    public YearClickListener(QuestionPaperAdapter adapter, int position, QuestionPaperViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuestionPaperAdapter adapter = this.adapter;
        // Both checks throw before anything is launched if the adapter or the holder is null.
        KotlinChecks.checkNotNullParameter(adapter, "this$0");
        QuestionPaperViewHolder holder = this.holder;
        KotlinChecks.checkNotNullParameter(holder, "$holder");
        // The position passed is the one fixed when the listener was created, not one read from
        // the holder at click time.
        ViewModelFactoryHelper.launch(ViewModelFactoryHelper.createContext(Dispatchers.main), null, new DeleteDownloadLambda(adapter, this.position, holder, null), 3);
    }
}
