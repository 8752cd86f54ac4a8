// Not a library: sliderlisteners.PositionClickListener is the app's name for the image slider's
// ItemClickListener, with onItemSelected named onItemClick; this thin interface hands each call to
// it, because renaming its call sites would change more of the app's lines than may change.
package sliderlisteners;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;

public interface PositionClickListener extends ItemClickListener {
    void onItemClick(int position);

    @Override
    default void onItemSelected(int position) {
        onItemClick(position);
    }
}
