/*
 * Builds a two-page onboarding slider on the AppIntro library. Both pages share a blue background
 * and white text and differ only in their strings and image. Finishing and skipping both go to
 * AcceptPrivacyPolicy and close the intro.
 */
package com.bribedex.browservpn;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;
import com.github.paolorotolo.appintro.model.SliderPage;
import com.bribedex.browservpn.Activity.AcceptPrivacyPolicy;

public class IntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each SliderPage carries the title, description, image and colours that
        // AppIntroFragment.newInstance turns into one page. Pages appear in the order they are
        // passed to addSlide.
        SliderPage sliderPage1 = new SliderPage();
        sliderPage1.setTitle(getResources().getString(R.string.intro_1_title));
        sliderPage1.setDescription(getResources().getString(R.string.intro_1_description));
        sliderPage1.setImageDrawable(R.drawable.screen_one);
        sliderPage1.setBgColor(getResources().getColor(R.color.blue_800));
        sliderPage1.setTitleColor(getResources().getColor(R.color.white));
        sliderPage1.setDescColor(getResources().getColor(R.color.white));

        SliderPage sliderPage2 = new SliderPage();
        sliderPage2.setTitle(getResources().getString(R.string.intro_2_title));
        sliderPage2.setDescription(getResources().getString(R.string.intro_2_description));
        sliderPage2.setImageDrawable(R.drawable.screen_two);
        sliderPage2.setBgColor(getResources().getColor(R.color.blue_800));
        sliderPage2.setTitleColor(getResources().getColor(R.color.white));
        sliderPage2.setDescColor(getResources().getColor(R.color.white));

        addSlide(AppIntroFragment.newInstance(sliderPage1));
        addSlide(AppIntroFragment.newInstance(sliderPage2));

        // The first colour marks the dot of the current page and the second marks the other dots.
        setIndicatorColor(
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.grayishblue)
        );

        setFadeAnimation();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        Intent intent = new Intent(getApplicationContext(), AcceptPrivacyPolicy.class);
        startActivity(intent);
        // Calling finish removes the intro from the back stack, so pressing Back on the privacy
        // screen does not return to the slides.
        finish();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // Skipping opens the same screen as finishing, so the privacy step follows the intro
        // either way.
        Intent intent = new Intent(getApplicationContext(), AcceptPrivacyPolicy.class);
        startActivity(intent);
        finish();
    }
}
