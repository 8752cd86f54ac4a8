/*
 * Slider click handler for notices that opens the link of the NoticeModel at the tapped position.
 * The list comes through a Ref.ObjectRef, so each tap reads the list that element holds at that
 * moment, not the one present when the listener was built. Each actionId runs the same lookup and
 * VIEW intent.
 */
package app.home.loader;


import com.denzcoskun.imageslider.interfaces.ItemClickListener;

import android.content.Intent;
import android.net.Uri;

import com.branovik.assamboardsolutions.fragments.HomeFragment;
import com.branovik.assamboardsolutions.models.NoticeModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

public final class NoticeClickListener implements ItemClickListener {
    public final int actionId;
    public final HomeFragment fragment;
    /**
     * Its element must be an ArrayList of NoticeModel; otherwise the cast throws and the catch
     * swallows it.
     */
    public final Ref.ObjectRef notices;

    @Override // com.denzcoskun.imageslider.interfaces.ItemClickListener
    public final void onItemSelected(int position) {
        // Opens the link of the tapped notice; failures are ignored.
        switch (this.actionId) {
            case 0:
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(((NoticeModel) ((ArrayList) notices.element).get(position)).getLink())));
                } catch (Exception e) {}
                return;
            case 1:
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(((NoticeModel) ((ArrayList) notices.element).get(position)).getLink())));
                } catch (Exception e) {}
                return;
            default:
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(((NoticeModel) ((ArrayList) notices.element).get(position)).getLink())));
                } catch (Exception e) {}
                return;
        }
    }

    public NoticeClickListener(HomeFragment fragment, Ref.ObjectRef notices, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.notices = notices;
    }
}
