// Not a library: slider.SliderItem is the app's name for the image slider's SlideModel (an image URL
// shown as one slide). This thin class is that model under the app's name, because renaming its call
// sites would change more of the app's lines than may change.
package slider;

import com.denzcoskun.imageslider.models.SlideModel;

public class SliderItem extends SlideModel {
    public SliderItem(String imageUrl) {
        super(imageUrl);
    }
}
