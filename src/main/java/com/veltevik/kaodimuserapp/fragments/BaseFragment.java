/*
 * Gives each request-step fragment the shared dictionary repository and analytics service, and
 * passes loading-animation requests on to the host activity.
 */
package com.veltevik.kaodimuserapp.fragments;

import androidx.fragment.app.Fragment;

import com.veltevik.kaodimuserapp.activities.base.BaseActivity;
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

/**
 * Base of the request steps' fragments: texts, analytics and the host screen's loading animation.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Both are fetched when the fragment object is constructed, before it is attached.
     */
    protected final DictionaryRepository dictionaryRepository = ServiceLocator.INSTANCE.provideDictionaryRepository(true);
    protected final AnalyticsService analytics = ServiceLocator.INSTANCE.provideAnalytics(true);

    public void showLoadingAnim() {
        // While the fragment is detached, getActivity() is null and fails the instanceof test, so
        // nothing happens; the same holds for a host that is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingAnim();
        }
    }

    public void hideLoadingAnim() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingAnim();
        }
    }
}
