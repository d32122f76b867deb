// Stand-in for the AppIntro library.
package com.github.paolorotolo.appintro;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.model.SliderPage;

public abstract class AppIntro extends Activity {
    private final java.util.List<Fragment> slides = new java.util.ArrayList<>();
    private int selectedColor, unselectedColor;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        show(0);
    }

    /**
     * Rebuilds the whole content view for each slide with no swiping, unlike AppIntro's pager.
     */
    private void show(int index) {
        SliderPage slide = ((AppIntroFragment) slides.get(index)).page;
        LinearLayout page = new LinearLayout(this), dots = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(slide.bgColor);
        add(page, slide.title, slide.titleColor);
        ImageView image = new ImageView(this);
        image.setImageResource(slide.imageDrawable);
        page.addView(image);
        add(page, slide.description, slide.descColor);
        for (int i = 0; i < slides.size(); i++) add(dots, "\u25CF", i == index ? selectedColor : unselectedColor);
        page.addView(dots);
        boolean last = index + 1 == slides.size();
        add(page, "Skip", selectedColor).setOnClickListener(v -> onSkipPressed(slides.get(index)));
        add(page, last ? "Done" : "Next", selectedColor).setOnClickListener(v -> {
            if (last) onDonePressed(slides.get(index));
            else show(index + 1);
        });
        setContentView(page);
    }

    private TextView add(LinearLayout parent, CharSequence text, int color) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(color);
        parent.addView(view);
        return view;
    }

    public void addSlide(Fragment fragment) { slides.add(fragment); }

    public void setIndicatorColor(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    /**
     * Does nothing here; AppIntro's version sets a fade transition between slides.
     */
    public void setFadeAnimation() { }

    public abstract void onDonePressed(Fragment currentFragment);

    public abstract void onSkipPressed(Fragment currentFragment);
}
