// Stand-in for com.denzcoskun.imageslider (ImageSlider): a RelativeLayout holding a ViewPager that
// shows the slides one at a time (images loaded as the Glide stand-in loads them, a given title
// over the foot of the image) with a row of dots for the current slide; a tap on a slide reports its position
// to the ItemClickListener.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends RelativeLayout {

    private final ViewPager viewPager;
    private final LinearLayout pagerDots;
    private List<SlideModel> imageList = new ArrayList<>();
    private ScaleTypes scaleType;
    private ItemClickListener itemClickListener;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike the library, which reads its own XML attributes here (auto-cycling, period,
        // placeholder, error image and dot images, among others), this stub reads none of them and
        // never moves to the next slide by itself.
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pagerDots = new LinearLayout(context);
        pagerDots.setOrientation(LinearLayout.HORIZONTAL);
        pagerDots.setGravity(Gravity.CENTER);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dotsParams.addRule(ALIGN_PARENT_BOTTOM);
        dotsParams.bottomMargin = dp(8);
        addView(pagerDots, dotsParams);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public void setImageList(List<? extends SlideModel> imageList) {
        setImageList(imageList, null);
    }

    public void setImageList(List<? extends SlideModel> imageList, ScaleTypes scaleType) {
        this.imageList = new ArrayList<>(imageList);
        this.scaleType = scaleType;
        viewPager.setAdapter(new SlideAdapter());
        setupDots(this.imageList.size());
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void setupDots(int size) {
        pagerDots.removeAllViews();
        for (int i = 0; i < size; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.setMargins(dp(4), 0, dp(4), 0);
            pagerDots.addView(dot, params);
        }
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < pagerDots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            pagerDots.getChildAt(i).setBackground(shape);
        }
    }

    private ImageView.ScaleType scaleTypeOf(SlideModel slide) {
        ScaleTypes type = slide.getScaleType() != null ? slide.getScaleType() : scaleType;
        if (type == ScaleTypes.CENTER_INSIDE) {
            return ImageView.ScaleType.CENTER_INSIDE;
        } else if (type == ScaleTypes.FIT) {
            return ImageView.ScaleType.FIT_XY;
        }
        return ImageView.ScaleType.CENTER_CROP;
    }

    private final class SlideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            SlideModel slide = imageList.get(position);
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(scaleTypeOf(slide));
            page.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            if (slide.getTitle() != null) {
                TextView title = new TextView(container.getContext());
                title.setText(slide.getTitle());
                title.setTextColor(Color.WHITE);
                title.setBackgroundColor(0x66000000);
                title.setPadding(dp(12), dp(6), dp(12), dp(20));
                page.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            // Unlike the library, which applies its configured placeholder and error image to each
            // slide, this stub sets neither, so the slide stays blank while loading and after a
            // failed load.
            Glide.with(container.getContext()).load(slide.getImageUrl()).into(imageView);
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
