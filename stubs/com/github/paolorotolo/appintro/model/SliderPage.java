// Stand-in for AppIntro's slide model.
package com.github.paolorotolo.appintro.model;

public class SliderPage {
    public CharSequence title, description;
    public int imageDrawable, bgColor, titleColor, descColor;

    public void setTitle(CharSequence title) { this.title = title; }

    public void setDescription(CharSequence description) { this.description = description; }

    public void setImageDrawable(int imageDrawable) { this.imageDrawable = imageDrawable; }

    public void setBgColor(int bgColor) { this.bgColor = bgColor; }

    public void setTitleColor(int titleColor) { this.titleColor = titleColor; }

    public void setDescColor(int descColor) { this.descColor = descColor; }
}
