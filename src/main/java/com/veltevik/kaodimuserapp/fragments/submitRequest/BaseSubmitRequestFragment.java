/*
 * Base class for the steps of the submit-request flow. On attach it casts the host context to
 * RequestDetailsListener, and subclasses report answers, proceed-button states, promos and
 * attachments through that listener. Whenever the fragment becomes the visible menu page after
 * attach, setMenuVisibility calls the subclass's onForeground and then hides the keyboard. It also
 * provides keyboard helpers that do nothing while the fragment is detached.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.veltevik.kaodimuserapp.fragments.BaseFragment;
import com.veltevik.kaodimuserapp.models.Attachment;
import com.veltevik.kaodimuserapp.models.Promo;
import com.veltevik.kaodimuserapp.models.Question;

import java.util.ArrayList;

public abstract class BaseSubmitRequestFragment extends BaseFragment {


    protected RequestDetailsListener listener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement RequestDetailsListener, or this cast throws
        // ClassCastException during attach.
        listener = (RequestDetailsListener) context;
    }

    /**
     * Runs each time setMenuVisibility(true) arrives after attach, before the keyboard is hidden.
     */
    abstract protected void onForeground();

    abstract public boolean isLoginRequired();

    /**
     * to force keyboard to appear on the screen
     */
    protected void showKeyBoard() {
        // This guard skips the call when the fragment is not added or has no activity, for example
        // after an async reply arrives late.
        if (isAdded() && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        }
    }

    /**
     * to force keyboard to be hidden on the screen
     */
    protected void hideKeyBoard() {
        // Same guard as showKeyBoard; the window token comes from this fragment's own view.
        if (isAdded() && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // setMenuVisibility can be called before onAttach, while listener is still null. This
        // check makes sure onForeground only runs once the listener is set.
        if (menuVisible && listener != null) {
            onForeground();
            hideKeyBoard();
        }
    }

    public interface RequestDetailsListener {
        void onFragmentReply(Question question);

        void enableProceed(Integer progress);

        void setProceedButtonRequired(Integer progress);

        void setProceedButtonNotRequired(Integer progress);

        void setProceedButtonSaveContinueDisabled(Integer progress);

        void setProceedButtonSaveContinueEnabled(Integer progress);

        void onFragmentNextBtnClicked();

        void onPromoCodeAttached(Promo promo);

        void onFilesAttached(ArrayList<Attachment> attachments);

        void refreshPricing();

        void onCheckRebookingProgress();
    }

}
