// Stand-in for AppIntro's slide.
package com.github.paolorotolo.appintro;

import com.github.paolorotolo.appintro.model.SliderPage;

public class AppIntroFragment extends androidx.fragment.app.Fragment {
    SliderPage page;

    public static AppIntroFragment newInstance(SliderPage page) {
        AppIntroFragment fragment = new AppIntroFragment();
        // Kept in a field, unlike AppIntro's fragment arguments.
        fragment.page = page;
        return fragment;
    }
}
