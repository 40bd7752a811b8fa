/*
 * onCreate builds the presenter and the submit view model first, because onGetInputData already
 * calls the presenter. onGetInputData then reads the instructions, numbers the questions, fills in
 * the draft's ids and merges any saved draft answers. setupViews loads the questions into the
 * pager. Steps report their button state through the setProceed… methods, and these states are
 * kept per step and shown by applyState. The proceed button saves the draft and either moves on or
 * submits; observeSubmit opens the success screen. SubmitRequestSession's ongoing flag is set on
 * create and cleared on success or exit.
 */
package com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltevik.design.components.bottomBars.NewPricingBottomBar;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity;
import com.veltevik.kaodimuserapp.adapters.SubmitRequestAdapter;
import com.veltevik.kaodimuserapp.api.DraftAPI.DraftAPI;
import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment;
import com.veltevik.kaodimuserapp.helpers.DateTimeHelper;
import com.veltevik.kaodimuserapp.helpers.DynamicPricingSession;
import com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers.DraftRequestFormatter;
import com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers.SubmitRequestSession;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Answer;
import com.veltevik.kaodimuserapp.models.Attachment;
import com.veltevik.kaodimuserapp.models.DraftRequest;
import com.veltevik.kaodimuserapp.models.DraftRequestDetails;
import com.veltevik.kaodimuserapp.models.Promo;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.models.ServiceArea;
import com.veltevik.kaodimuserapp.models.ServiceType;
import com.veltevik.kaodimuserapp.models.submitRequest.SubmitRequest;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions;
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest.RequestSuccessActivity;
import com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest.AddressQuestionFragment;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;
import com.veltevik.kaodimuserapp.v2.viewModels.requestSummary.RequestSummaryViewModel;
import com.veltevik.kaodimuserapp.v2.viewModels.requestSummary.RequestSummaryViewModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The request wizard: one page per question of the set, a step counter, and a bottom bar with the
 * running price and the proceed button. Each step tells the activity how its button should look;
 * the answers are saved as a draft as the user goes and sent as the request from the last step.
 */
public class SubmitRequestActivity extends BaseBackButtonActivity implements SubmitRequestViewInterface,
        BaseSubmitRequestFragment.RequestDetailsListener {

    /**
     * Each step's proceed-button look is stored in stepStates as one of these values and applied
     * by applyState.
     */
    private static final int STATE_REQUIRED = 0;
    private static final int STATE_NOT_REQUIRED = 1;
    private static final int STATE_ENABLED = 2;
    private static final int STATE_DISABLED = 3;
    private static final int STATE_SAVE_CONTINUE = 4;
    private static final int STATE_SAVE_CONTINUE_DISABLED = 5;

    ViewPager viewPager;
    RelativeLayout rlPermissionOverlay;
    NewPricingBottomBar pricingBar;
    RelativeLayout rlClose;
    RelativeLayout rlProgressView;
    Toolbar toolbar;
    TextView tvStepCount;
    Button btnGotoSettings;
    ImageView rlCancelPermissions;
    RelativeLayout rlPermissionOverlayBG;
    TextView tvAllowAccessPhotosTitle;
    TextView tvAllowAccessPhotosDescription;
    TextView tvClose;

    /** Set by a session question's chosen option, e.g. "Weekly"; read by the date steps. */
    public String sessionFrequency;
    public ArrayList<com.veltevik.kaodimuserapp.models.KeyMessage> sessionIntervalMessage = new ArrayList<>();
    /**
     * Set by the presenter from the instructions in onGetInputData.
     */
    public boolean ifSessionable;

    private Unbinder unbinder;
    private SubmitRequestPresenterInterface presenter;
    private SubmitRequestAdapter adapter;
    private RequestSummaryViewModel submitViewModel;
    private SubmitRequestInstructions instructions = new SubmitRequestInstructions();
    private ServiceArea serviceArea = new ServiceArea();
    private ServiceType serviceType = new ServiceType();
    private SavedLocation selectedLocation = new SavedLocation();
    private ArrayList<Integer> preferredVendors = new ArrayList<>();
    /**
     * One draft object reused by every save; its id is set once the server returns one through
     * updateDraftId, and onBackPressed uses that id to decide between saving and closing.
     */
    private final DraftRequest draftRequest = new DraftRequest();
    private final ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * Keyed by the 1-based step number, which is position + 1, holding a STATE_ value.
     */
    private final HashMap<Integer, Integer> stepStates = new HashMap<>();
    /**
     * Stays null until a step attaches a promo, and a null promo sends a null code.
     */
    private Promo promo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_request);
        unbinder = ButterKnife.bind(this);
        presenter = new SubmitRequestViewPresenter(this, new DraftAPI(ServiceLocator.INSTANCE.provideHttpClient()));
        submitViewModel = ViewModelProviders.of(this, new RequestSummaryViewModelFactory(getDictionaryRepository(),
                ServiceLocator.INSTANCE.provideServiceRequestRepository(true))).get(RequestSummaryViewModel.class);
        onGetInputData();
        setupViews();
        observeSubmit();
        // Other flows, such as phone verification, check this flag to know that a request is in
        // progress.
        SubmitRequestSession.getInstance().setOnGoingRequest(true);
    }

    private void onGetInputData() {
        Intent intent = getIntent();
        SubmitRequestInstructions given = intent.getParcelableExtra("extra_submit_request_instructions");
        if (given != null) instructions = given;
        if (intent.getParcelableExtra("service_request_area") != null)
            serviceArea = intent.getParcelableExtra("service_request_area");
        if (intent.getParcelableExtra("service_request_type") != null)
            serviceType = intent.getParcelableExtra("service_request_type");
        if (intent.getIntegerArrayListExtra("preferred_vendors") != null)
            preferredVendors = intent.getIntegerArrayListExtra("preferred_vendors");
        selectedLocation = instructions.getLocation();
        // A null question list becomes empty, so the index loop and the adapter still run.
        if (instructions.getQuestions() == null) instructions.setQuestions(new ArrayList<>());
        ArrayList<Question> questions = instructions.getQuestions();
        for (int i = 0; i < questions.size(); i++) {
            // onFragmentReply uses this index to find the page that a reply belongs to.
            questions.get(i).questionIndex = i;
        }
        ifSessionable = presenter.checkIfSessionableRequest(instructions);
        if (instructions.getSession_date_helptexts() != null)
            sessionIntervalMessage = instructions.getSession_date_helptexts();

        draftRequest.service_type_id = String.valueOf(instructions.getService_type_id());
        draftRequest.service_area_id = String.valueOf(instructions.getService_area_id());
        draftRequest.policy_id = String.valueOf(instructions.getBox_policy_id());
        DraftRequestDetails draft = intent.getParcelableExtra("extra_draft_request");
        if (draft != null) {
            // The saved draft position is handed to the presenter along with the draft.
            presenter.mergeResponses(draft, intent.getIntExtra("extra_draft_position", 0));
        }
    }

    private void setupViews() {
        setSupportActionBar(toolbar);
        setTitle(instructions.getService_type_name());
        // The close control takes the same path as back, which saves or closes the draft.
        rlClose.setOnClickListener(v -> onBackPressed());
        tvClose.setText(getDictionaryRepository().getString("close"));
        tvAllowAccessPhotosTitle.setText(getDictionaryRepository().getString("allow_access_photos_title"));
        tvAllowAccessPhotosDescription.setText(getDictionaryRepository().getString("allow_access_photos_description"));
        btnGotoSettings.setText(getDictionaryRepository().getString("go_to_settings"));
        btnGotoSettings.setOnClickListener(v -> {
            hidePermissionOverlay();
            // Opens this app's page in the system settings so the user can grant photo access; the
            // overlay is hidden first.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
        });
        rlCancelPermissions.setOnClickListener(v -> hidePermissionOverlay());
        rlPermissionOverlayBG.setOnClickListener(v -> hidePermissionOverlay());

        pricingBar.setButtonOnClickListener(this::onFragmentNextBtnClicked);
        adapter = new SubmitRequestAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change sets the step label and the proceed button again.
                onStepShown(position);
            }
        });
        adapter.addAndNotify(instructions.getDisplay_price(), instructions.getQuestions(), selectedLocation,
                serviceType.name, instructions.getId(), instructions.getToken(), instructions.getPricing_guides());
        // A limit equal to the page count (at least 1) keeps every step's fragment alive, so
        // answers on pages the user has left are not lost; five questions give a limit of 5.
        viewPager.setOffscreenPageLimit(Math.max(1, adapter.getCount()));
        // Clamps the saved position into the page range. Example: with 5 pages, 7 gives 4, -2
        // gives 0, and 0 pages gives 0.
        int start = Math.min(Math.max(getIntent().getIntExtra("extra_draft_position", 0), 0), Math.max(adapter.getCount() - 1, 0));
        viewPager.setCurrentItem(start, false);
        // setCurrentItem does not report a page that is already current, such as 0, so the label
        // and button are set here directly.
        onStepShown(start);
        refreshPricing();
    }

    private void observeSubmit() {
        submitViewModel.getLoading().observe(this, loading ->
                rlProgressView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        submitViewModel.getSubmitRequestBody().observe(this, serviceRequest -> {
            if (serviceRequest == null) return;
            // The ongoing flag is cleared before leaving for the success screen.
            SubmitRequestSession.getInstance().setOnGoingRequest(false);
            Bundle bundle = new Bundle();
            bundle.putString("service_request_id", serviceRequest.id);
            bundle.putParcelable("extra_submit_request_instructions", instructions);
            // Finishing means back from the success screen does not return to the wizard.
            startActivity(RequestSuccessActivity.Companion.getCallingIntent(this, null, bundle));
            finish();
        });
        submitViewModel.observeSubmitRequestError().observe(this, error -> {
            if (error != null) {
                Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** 1-based step shown and the proceed button as that step last asked for it. */
    private void onStepShown(int position) {
        tvStepCount.setText(getDictionaryRepository().getString("step_caps") + " " + (position + 1) + " "
                + getDictionaryRepository().getString("of_caps") + " " + adapter.getCount());
        // A state that a step stored wins. Otherwise an optional step gets NOT_REQUIRED, a
        // required one with no response gets REQUIRED, and an answered required one gets ENABLED;
        // a null is_required counts as optional.
        Integer state = stepStates.get(position + 1);
        if (state == null) {
            Question question = adapter.getItems().get(position);
            boolean required = Boolean.TRUE.equals(question.is_required);
            state = !required ? STATE_NOT_REQUIRED : (question.responses.isEmpty() ? STATE_REQUIRED : STATE_ENABLED);
        }
        applyState(state);
    }

    private void setStepState(Integer step, int state) {
        // A null step means the step on screen. A state for another step is only stored, and it is
        // applied when that step is shown.
        int key = step == null ? viewPager.getCurrentItem() + 1 : step;
        stepStates.put(key, state);
        if (key == viewPager.getCurrentItem() + 1) applyState(state);
    }

    private void applyState(int state) {
        // On the last step the button reads "submit" instead of "next".
        boolean last = viewPager.getCurrentItem() == adapter.getCount() - 1;
        String proceed = getDictionaryRepository().getString(last ? "submit" : "next");
        switch (state) {
            case STATE_NOT_REQUIRED:
                // An optional middle step offers "skip", while an optional last step still shows
                // "submit".
                pricingBar.setButtonText(last ? proceed : getDictionaryRepository().getString("skip"));
                pricingBar.setButtonEnabled(true);
                break;
            case STATE_ENABLED:
                pricingBar.setButtonText(proceed);
                pricingBar.setButtonEnabled(true);
                break;
            case STATE_SAVE_CONTINUE:
            case STATE_SAVE_CONTINUE_DISABLED:
                pricingBar.setButtonText(getDictionaryRepository().getString(last ? "save_and_submit" : "save_and_continue"));
                pricingBar.setButtonEnabled(state == STATE_SAVE_CONTINUE);
                break;
            // Covers REQUIRED, DISABLED and any other value: the button keeps its normal label but
            // is disabled.
            default:
                pricingBar.setButtonText(proceed);
                pricingBar.setButtonEnabled(false);
        }
    }

    // ---- what the steps call

    @Override
    public void onFragmentReply(Question question) {
        // Replies with an index outside the pages are ignored.
        if (question.questionIndex >= 0 && question.questionIndex < adapter.getCount()) {
            adapter.setResponse(question.questionIndex, question);
        }
    }

    @Override
    public void enableProceed(Integer progress) {
        setStepState(progress, STATE_ENABLED);
    }

    public void disableProceed(Integer progress) {
        setStepState(progress, STATE_DISABLED);
    }

    @Override
    public void setProceedButtonRequired(Integer progress) {
        setStepState(progress, STATE_REQUIRED);
    }

    @Override
    public void setProceedButtonNotRequired(Integer progress) {
        setStepState(progress, STATE_NOT_REQUIRED);
    }

    @Override
    public void setProceedButtonSaveContinueDisabled(Integer progress) {
        setStepState(progress, STATE_SAVE_CONTINUE_DISABLED);
    }

    @Override
    public void setProceedButtonSaveContinueEnabled(Integer progress) {
        setStepState(progress, STATE_SAVE_CONTINUE);
    }

    /** The answer to one sub-question of the multiple numeric step on screen. */
    public void updateMNQAnswer(int position, String answer) {
        // Pads with empty strings so each sub-question keeps its index. Example: setting position
        // 2 on an empty list gives ["", "", answer].
        Question question = adapter.getItems().get(viewPager.getCurrentItem());
        while (question.responses.size() <= position) question.responses.add("");
        question.responses.set(position, answer);
    }

    @Override
    public void onFragmentNextBtnClicked() {
        int current = viewPager.getCurrentItem();
        // For the address step, the location is read from the fragment, and the step's response is
        // replaced by the full address or left empty when there is none.
        if (adapter.getItem(current) instanceof AddressQuestionFragment) {
            selectedLocation = ((AddressQuestionFragment) adapter.getItem(current)).getSavedLocation();
            Question question = adapter.getItems().get(current);
            question.responses.clear();
            if (selectedLocation.getFull_address() != null) question.responses.add(selectedLocation.getFull_address());
        }
        updateQuestionResponse();
        // The draft is saved on every proceed, with the index of the step just completed as its
        // progress and false as the last argument, where leaving passes true.
        presenter.saveDraft(draftRequest, srcCs(), String.valueOf(current), false);
        if (current < adapter.getCount() - 1) {
            viewPager.setCurrentItem(current + 1, true);
        } else {
            submitRequest();
        }
    }

    @Override
    public void onPromoCodeAttached(Promo promo) {
        this.promo = promo;
    }

    @Override
    public void onFilesAttached(ArrayList<Attachment> attachments) {
        // Replaces the list, whereas mergeResponses appends a draft's attachments.
        this.attachments.clear();
        this.attachments.addAll(attachments);
    }

    @Override
    public void refreshPricing() {
        DynamicPricingSession session = DynamicPricingSession.getInstance();
        // Locale.US keeps '.' as the decimal separator, so a total of 12.5 shows as "<currency>
        // 12.50".
        if (session.needsDynamicPricing) {
            pricingBar.setPrice(getDictionaryRepository().getString("estimated_price"),
                    SessionConfig.INSTANCE.getCurrency() + " " + String.format(Locale.US, "%.2f", session.getTotal()));
        } else {
            // Without dynamic pricing, the instructions' price text is shown with no amount.
            pricingBar.setPrice(instructions.getPrice_type_text(), null);
        }
    }

    @Override
    public void onCheckRebookingProgress() {
        onStepShown(viewPager.getCurrentItem());
    }

    public SubmitRequestInstructions getSubmitRequestInstructions() {
        return instructions;
    }

    public void showPermissionOverlay() {
        rlPermissionOverlay.setVisibility(View.VISIBLE);
    }

    private void hidePermissionOverlay() {
        rlPermissionOverlay.setVisibility(View.GONE);
    }

    // ---- submitting

    private ArrayList<Answer> collectAnswers() {
        // Answers are rebuilt from every question each time, combining the presenter's formatted
        // responses with the attachments and the service area.
        ArrayList<String> formatted = presenter.formatResponses(instructions);
        return new DraftRequestFormatter().getAnswers(instructions.getQuestions(), formatted, attachments, serviceArea);
    }

    private ArrayList<String> attachmentIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (Attachment attachment : attachments) ids.add(attachment.file_id);
        return ids;
    }

    private void submitRequest() {
        // Ids go in as strings, then the promo code or null, the answers, the attachment ids, the
        // device's time zone offset, "cash", the location and the preferred vendors.
        SubmitRequest request = new SubmitRequest(String.valueOf(instructions.getBox_policy_id()),
                String.valueOf(instructions.getService_type_id()), String.valueOf(instructions.getService_area_id()),
                promo == null ? null : promo.getCode(), collectAnswers(), attachmentIds(),
                DateTimeHelper.getInstance().getTimeZoneOffset(), "cash", selectedLocation, preferredVendors, null);
        // An empty id is sent when no draft was ever saved.
        String draftId = draftRequest.id == null ? "" : draftRequest.id;
        submitViewModel.submitRequest(request, srcCs(), draftId, srcCs());
    }

    private String srcCs() {
        // A missing request source is sent as "".
        String source = SharedPrefsUtils.INSTANCE.getRequestSource();
        return source == null ? "" : source;
    }

    // ---- presenter callbacks

    @Override
    public void exitRequestSubmission() {
        // Clears the ongoing flag so that other flows stop waiting for this request.
        SubmitRequestSession.getInstance().setOnGoingRequest(false);
        finish();
    }

    @Override
    public void scrollToQuestion(int position) {
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public void displaySaveButton() {
        rlClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSaveButton() {
        rlClose.setVisibility(View.GONE);
    }

    /** Copies the answers so far and the location into the draft that is saved. */
    @Override
    public void updateQuestionResponse() {
        draftRequest.answers = collectAnswers();
        draftRequest.attachment_file_ids = attachmentIds();
        draftRequest.lat = selectedLocation.getLat();
        draftRequest.lng = selectedLocation.getLng();
        draftRequest.location_name = selectedLocation.getLocation_name();
        draftRequest.full_address = selectedLocation.getFull_address();
        draftRequest.building_name = selectedLocation.getBuilding_name();
        draftRequest.street_name = selectedLocation.getStreet_name();
        draftRequest.unit_number = selectedLocation.getUnit_number();
        draftRequest.block_number = selectedLocation.getBlock_number();
        draftRequest.property_type = selectedLocation.getProperty_type();
        draftRequest.label_name = selectedLocation.getLabel_name();
        draftRequest.user_location_id = selectedLocation.getId();
    }

    @Override
    public void updateDraftId(String id) {
        draftRequest.id = id;
        // The id is kept in the shared preferences as well as on the draft.
        SharedPrefsUtils.INSTANCE.setDraftId(id);
    }

    @Override
    public void onDraftSaveSuccess() {
        exitRequestSubmission();
    }

    @Override
    public void onDraftSaveFailure(APIErrors error) {
        exitRequestSubmission();
    }

    /** Puts a draft's answers back on its questions, matched by question id. */
    @Override
    public void mergeResponses(DraftRequestDetails details, int currentQuestion) {
        draftRequest.id = details.id;
        // The draft's attachments are appended to any already held.
        if (details.attachments != null) attachments.addAll(details.attachments);
        if (details.answers == null) return;
        for (Question question : instructions.getQuestions()) {
            for (Answer answer : details.answers) {
                if (answer.question_id != question.id) continue;
                // Responses are cleared only when a matching answer exists, so unmatched questions
                // keep theirs; if two answers share an id, the later one wins.
                question.responses.clear();
                if (answer.sub_answers != null && !answer.sub_answers.isEmpty()) {
                    for (Answer sub : answer.sub_answers) {
                        // Each sub-answer fills one response slot, and a null becomes "" so
                        // positions stay aligned, as in updateMNQAnswer.
                        question.responses.add(sub.response == null ? "" : sub.response.toString());
                    }
                } else if (answer.response instanceof String) {
                    // An empty string adds nothing, so a required step still counts as unanswered.
                    if (!((String) answer.response).isEmpty()) question.responses.add((String) answer.response);
                } else if (answer.response instanceof Iterable) {
                    // Each list item becomes one response. A response of any other type, such as a
                    // number or null, leaves the question with no responses.
                    for (Object item : (Iterable<?>) answer.response) question.responses.add(String.valueOf(item));
                } else if (answer.response instanceof Object[]) {
                    for (Object item : (Object[]) answer.response) question.responses.add(String.valueOf(item));
                }
            }
        }
    }

    /** Leaving keeps what was answered as a draft, to resume later from the last step completed. */
    @Override
    public void onBackPressed() {
        if (draftRequest.id != null) {
            updateQuestionResponse();
            // Saves with progress one step back so the resumed draft reopens on the last completed
            // step; index 3 saves "2", and index 0 saves "0".
            presenter.saveDraft(draftRequest, srcCs(), String.valueOf(Math.max(viewPager.getCurrentItem() - 1, 0)), true);
        } else {
            // With no draft saved yet, the presenter decides how to close.
            presenter.closeRequestSubmission();
        }
    }

    @Override
    protected void onDestroy() {
        // The unbinder is null if onCreate stopped before binding.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
