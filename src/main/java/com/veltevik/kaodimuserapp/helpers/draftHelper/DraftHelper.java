/*
 * Resumes a saved request draft, or a rebookable past request, and sends the user into the
 * question-set screen at a computed step. resumeDraft fetches the draft through DraftAPI; the
 * callback stores its details and location and asks QuestionSetViewModel for the question set,
 * whose LiveData result reaches questionSetObserver. setPriceSetData then either builds rebooking
 * travel positions or computes a resume position from the answers and update timestamps. The
 * navigation methods pack the shared draft state into a Bundle, detouring to the location picker
 * when the location has no coordinates. The helper is a lazily created singleton, so its fields
 * carry state between calls until clearData resets part of it.
 */
package com.veltevik.kaodimuserapp.helpers.draftHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.veltevik.kaodimuserapp.api.CallBack;
import com.veltevik.kaodimuserapp.api.DraftAPI.DraftAPI;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Answer;
import com.veltevik.kaodimuserapp.models.DraftRequestDetails;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.models.ServiceArea;
import com.veltevik.kaodimuserapp.models.ServiceType;
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions;
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.ui.Navigator;
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity;
import com.veltevik.kaodimuserapp.v2.utils.Constants;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel;
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModelFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DraftHelper implements DraftHelperInterface {

    /**
     * Sentinel results of calculatePositionOfFragment; checkIfPositionError treats a value equal
     * to either as an error, so a real resume index of 403 or 404 would be read as one.
     */
    final int POSITION_ERROR = 404;
    final int DATE_PARSE_ERROR = 403;
    Context context;
    /**
     * Created on first getInstance call and then shared, so listeners and draft state set by one
     * screen are seen by the next.
     */
    private static DraftHelper instance;
    protected ErrorListener errorListener;
    protected DraftProgressListener progressListener;
    /**
     * Draft source value read from shared preferences in setupSharedPrefHelper and passed to
     * getDraftDetails on the non-rebooking path.
     */
    protected String src_cs;

    protected DraftAPI draftAPI;

    protected CallBack<DraftRequestDetails> draftRequestDetailsCallBack;
    public DraftRequestDetails draftDetails;
    protected CallBack<SubmitRequestInstructions> submitRequestInstructionsCallBack;
    protected ServiceType draftServiceType;
    protected ServiceArea draftServiceArea;
    /**
     * Points at this object (see the constructor); internal steps are called through it, so they
     * run this class's implementations or a subclass's overrides.
     */
    protected DraftHelperInterface draftHelperInterface;
    public SubmitRequestInstructions submitRequestInstructions;
    Navigator navigator;
    /**
     * One SavedLocation reused across drafts: setLocationData overwrites its fields, getPriceSet
     * sends it with the question-set request and setPriceSetData attaches it to the instructions.
     */
    private SavedLocation location;
    /**
     * Same object as context; kept as an Activity for the window-focus checks in the observers.
     */
    Activity activity;
    /**
     * Answers loaded by setData; questionSetObserver passes this field on, so it must be set
     * before the question-set result arrives.
     */
    public ArrayList<Answer> answers;
    /**
     * Id of the last answered question; calculatePositionOfFragment looks for an answer carrying
     * this id.
     */
    int lastQuestionId;
    /**
     * Pattern with milliseconds and a numeric zone offset such as +0800, used for both timestamps
     * compared in calculatePositionOfFragment; formatDate uses its own pattern without a zone.
     */
    SimpleDateFormat format;
    public boolean isRebooking;
    /**
     * Sorted, de-duplicated indices used on the rebooking path; starts empty and is put into every
     * navigation Bundle.
     */
    public ArrayList<Integer> travelPositions;
    public ArrayList<Integer> preferredVendors;
    QuestionSetViewModel questionSetViewModel;


    /**
     * Pre-fills non-null defaults so navigation and logging code can read these fields before a
     * draft has loaded.
     */
    public DraftHelper() {
        navigator = new Navigator();
        draftServiceType = new ServiceType();
        draftServiceArea = new ServiceArea();
        location = new SavedLocation();
        draftHelperInterface = this;
        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        isRebooking = false;
        preferredVendors = new ArrayList<>();
        travelPositions = new ArrayList<>();
    }

    public static DraftHelper getInstance() {
        if (instance == null) {
            instance = new DraftHelper();
        }
        return instance;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setProgressListener(DraftProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Listener calls are null-checked, so after clearing, success and error notifications are
     * simply skipped.
     */
    public void clearProgressListener() {
        this.progressListener = null;
    }

    public void clearErrorListener(){
        this.errorListener = null;
    }

    /**
     * The context is cast to Activity and FragmentActivity here and in observeResponse, and to
     * AppCompatActivity on the place-picker route, so it must be an AppCompatActivity. Callbacks
     * are built before checkRebooking so the fetch gets a non-null callback. getPriceSet, run from
     * the response callback, relies on questionSetViewModel, which is assigned on the last line.
     */
    public void resumeDraft(String draft_id, Context context, boolean isRebooking, ArrayList<Integer> preferredVendors) {
        draftAPI = new DraftAPI(ServiceLocator.INSTANCE.provideHttpClient());
        this.context = context;
        this.isRebooking = isRebooking;
        this.activity = (Activity) context;
        this.preferredVendors = preferredVendors;

        draftHelperInterface.setupCallBacks();
        draftHelperInterface.setupSharedPrefHelper(draft_id);
        // Fresh objects so a previous draft's name and id are not reused; setData fills them from
        // the response.
        draftServiceType = new ServiceType();
        draftServiceArea = new ServiceArea();
        draftHelperInterface.checkRebooking(isRebooking, draft_id, src_cs);
        questionSetViewModel = ViewModelProviders.of((FragmentActivity) activity, new QuestionSetViewModelFactory(ServiceLocator.INSTANCE.provideDictionaryRepository(true))).get(QuestionSetViewModel.class);
    }

    /**
     * Records the draft id in preferences, loads src_cs, then may tag the request source as coming
     * from a draft.
     */
    @Override
    public void setupSharedPrefHelper(String draft_id) {
        SharedPrefsUtils.INSTANCE.setDraftId(draft_id);
        src_cs = SharedPrefsUtils.INSTANCE.getDraftSrcCs();
        // The marker is appended to the comma-separated source only when a source exists and does
        // not already contain it as a substring, so repeated calls add it once and a null source
        // stays null; a source "a" becomes "a," followed by the marker.
        if (SharedPrefsUtils.INSTANCE.getRequestSource() != null && !SharedPrefsUtils.INSTANCE.getRequestSource().contains(SharedPrefsUtils.INSTANCE.getSP_DRAFT()))
            SharedPrefsUtils.INSTANCE.setRequestSource(SharedPrefsUtils.INSTANCE.getRequestSource() + "," + SharedPrefsUtils.INSTANCE.getSP_DRAFT());
    }

    /**
     * Rebooking replaces the request source outright with the rebooking marker and fetches the
     * rebookable request, ignoring src_cs; otherwise the draft is fetched with src_cs. Both report
     * to draftRequestDetailsCallBack, so setupCallBacks must have run.
     */
    @Override
    public void checkRebooking(Boolean isRebooking, String draft_id, String src_cs) {
        if (isRebooking) {
            SharedPrefsUtils.INSTANCE.setRequestSource(SharedPrefsUtils.INSTANCE.getSP_CS_REBOOKING());
            draftAPI.getRebookableRequest(draft_id, draftRequestDetailsCallBack);
        } else {
            draftAPI.getDraftDetails(draft_id, src_cs, draftRequestDetailsCallBack);
        }
    }

    @Override
    public void setupCallBacks() {
        // Success hands only the first element of the varargs result to setData; failure reports
        // true to the error listener if one is set.
        draftRequestDetailsCallBack = new CallBack<DraftRequestDetails>() {
            @Override
            public void onSuccess(DraftRequestDetails... t) {
                Log.d("DRAFT", "Success");
                draftHelperInterface.setData(t[0]);
            }

            @Override
            public void onError(APIErrors errors) {
                if (errorListener != null)
                    errorListener.onErrorCallback(true);
            }
        };
    }

    @Override
    public void setupPriceSetCallBack(final ArrayList<Answer> answers, final boolean isRebooking) {
        // Captures the given answers and flag; success forwards the first result to
        // setPriceSetData with isEditingLocation false, failure goes to displayErrorIf404.
        submitRequestInstructionsCallBack = new CallBack<SubmitRequestInstructions>() {
            @Override
            public void onSuccess(SubmitRequestInstructions... t) {
                Log.d("DRAFT", "Success");
                draftHelperInterface.setPriceSetData(t[0], answers, isRebooking, false);
            }

            @Override
            public void onError(APIErrors errors) {
                draftHelperInterface.displayErrorIf404(errors);
            }
        };
    }

    @Override
    public void displayErrorIf404(APIErrors errors) {
        // Only code 404 produces anything: a long toast with the first error's message, then the
        // error listener. Other codes are dropped silently. The first error entry is read
        // unchecked, so a 404 must carry at least one error.
        if (errors.code == 404) {
            Toast.makeText(context, errors.getErrors().get(0).message, Toast.LENGTH_LONG).show();
            if (errorListener != null)
                errorListener.onErrorCallback(true);
        }
    }

    @Override
    public void setData(DraftRequestDetails t) {
        // Stores the draft, copies its location, then starts the question-set request; the service
        // type and area ids arrive as ints and are kept as strings.
        draftDetails = t;
        lastQuestionId = t.last_answered_question_id;
        answers = t.answers;
        setLocationData(t);
        draftHelperInterface.getPriceSet(Integer.toString(t.service_type_id), Integer.toString(t.service_area_id), t.answers);
        draftServiceType.name = t.service_type_name;
        draftServiceType.id = Integer.toString(t.service_type_id);
        draftServiceArea.name = t.service_area_name;
        draftServiceArea.id = Integer.toString(t.service_area_id);

    }

    public void setLocationData(DraftRequestDetails t) {
        location.setId(t.user_location_id);
        location.setLabel_name(t.label_name);
        location.setPrimary(t.is_primary);
        location.setLat(t.lat);
        location.setLng(t.lng);
        location.setLocation_name(t.location_name);
        location.setBuilding_name(t.building_name);
        location.setFull_address(t.full_address);
        location.setProperty_type(t.property_type);
        location.setUnit_number(t.unit_number);
        location.setBlock_number(t.block_number);
        location.setHas_elevator(t.has_elevator);
        location.setStreet_name(t.street_name);
    }

    /**
     * Sends only the service type id and the shared location; area id and answers are not used.
     * The result arrives later through the observers registered by observeResponse.
     */
    @Override
    public void getPriceSet(String service_type_id, String area_id, ArrayList<Answer> answers) {
        questionSetViewModel.getQuestionSet(service_type_id, location);
        observeResponse();
    }

    /**
     * Ignores null values and any result arriving while the activity lacks window focus, for
     * example behind a dialog; such a result does not move the user on.
     */
    public final Observer<SubmitRequestInstructions> questionSetObserver = new Observer<SubmitRequestInstructions>() {
        @Override
        public void onChanged(SubmitRequestInstructions response) {
            if (response != null) {
                if (activity.hasWindowFocus())
                    draftHelperInterface.setPriceSetData(response, answers, isRebooking, false);
            }
        }
    };

    /**
     * The context is the lifecycle owner, so updates stop when that activity is destroyed. This
     * runs on every getPriceSet; LiveData ignores re-adding the same observer with the same owner.
     */
    private void observeResponse() {
        questionSetViewModel.observeNavigateToQuestionSet().observe((FragmentActivity) context, questionSetObserver);
        questionSetViewModel.observeNavigateToPlacePicker().observe((FragmentActivity) context, questionObserveError);
    }

    /**
     * A non-null string sends the user to the location picker with that string in the service type
     * id slot; like the result observer, it does nothing without window focus.
     */
    final Observer<String> questionObserveError = new Observer<String>() {
        @Override
        public void onChanged(String errorScreen) {
            if (errorScreen != null) {
                if (activity.hasWindowFocus()) {
                    navigateToPlacePicker(errorScreen, draftServiceType.name);
                }
            }
        }
    };

    @Override
    public void setPriceSetData(SubmitRequestInstructions t, ArrayList<Answer> answers, boolean isRebooking, boolean isEditingLocation) {
        submitRequestInstructions = t;
        if (!isEditingLocation)
            submitRequestInstructions.setLocation(this.location);
        if (isRebooking) {
            draftHelperInterface.calculateTravelPositions(answers);
            // Example: travel points [3, 1] plus date questions at 1 and 4 give [3, 1, 1, 4], then
            // [3, 1, 4] after removing duplicates and [1, 3, 4] after sorting.
            travelPositions = addDateQuestionsToTravelPositions(submitRequestInstructions, travelPositions);
            travelPositions = draftHelperInterface.removeDuplicates(travelPositions);
            // Needed because calculateTravelPoints appends in HashMap order and the date indices
            // are appended after it.
            Collections.sort(travelPositions);
            goToSubmitRequestFromRebooking();
        } else
            draftHelperInterface.checkIfPositionError(calculatePositionOfFragment(answers, submitRequestInstructions.getQuestions_index(), draftDetails, submitRequestInstructions, lastQuestionId, format));
    }



    @Override
    public void calculateTravelPositions(ArrayList<Answer> answers) {
        // Replaces travelPositions; if a ParseException escapes, the previous list is kept and the
        // error is only printed.
        try {
            travelPositions = calculateTravelPoints(draftDetails, submitRequestInstructions, answers, submitRequestInstructions.getQuestions_index());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<Integer> addDateQuestionsToTravelPositions(SubmitRequestInstructions submitRequestInstructions, ArrayList<Integer> travelPositions) {
        // Appends to the given list itself, and returns it, the index of each question whose type
        // exactly matches one of the three date types; with date questions at 0 and 2 the list
        // gains 0 and 2.
        for (int i = 0; i < submitRequestInstructions.getQuestions().size(); i++) {
            if (submitRequestInstructions.getQuestions().get(i).question_type.equals("DateQuestion") ||
                    submitRequestInstructions.getQuestions().get(i).question_type.equals("MultipleDateQuestion") ||
                    submitRequestInstructions.getQuestions().get(i).question_type.equals("RequiredDateQuestion")) {
                travelPositions.add(i);
            }
        }

        return travelPositions;
    }

    @Override
    public ArrayList<Integer> removeDuplicates(ArrayList<Integer> travelPositions) {
        // Removes later repeats in place, keeping the first occurrence. remove(j) removes by
        // index, and j-- makes the inner loop re-check the element that shifted into slot j.
        // Example: [2, 5, 2, 2] becomes [2, 5].
        for (int i = 0; i < travelPositions.size(); i++) {
            for (int j = i + 1; j < travelPositions.size(); j++) {
                if ((travelPositions.get(i)).equals(travelPositions.get(j))) {
                    travelPositions.remove(j);
                    j--;
                }
            }
        }

        return travelPositions;
    }

    @Override
    public void checkIfPositionError(int position) {
        // 404 goes to showResumeBookingError and 403 to showDateParseError, both without
        // navigation; any other value, including 0, opens the question set at that position.
        if (position == POSITION_ERROR || position == DATE_PARSE_ERROR) {
            if (position == POSITION_ERROR) {
                draftHelperInterface.showResumeBookingError();
            } else {
                draftHelperInterface.showDateParseError();
            }

            return;
        }

        draftHelperInterface.goToSubmitRequest(position);
        Log.d("DRAFTCALC", "position " + position);
    }

    @Override
    public void goToSubmitRequest(int position) {

        // A null or exactly 0.0 latitude or longitude counts as no location and routes to the
        // location picker, where the Bundle uses position 0. The null tests come first so the
        // boxed values are never unboxed when null.
        if (submitRequestInstructions.getLocation().getLat() == null ||
                submitRequestInstructions.getLocation().getLat() == 0d ||
                submitRequestInstructions.getLocation().getLng() == null ||
                submitRequestInstructions.getLocation().getLng() == 0d) {
            navigateToPlacePicker(draftServiceType.id, draftServiceType.name);
        } else {
            Log.d("REBOOKTRAVELS", "Pos: Enter Submit Request1");
            // The progress listener hears success only on this route, just before the question set
            // opens with source resume_draft.
            if (progressListener != null) {
                progressListener.onSuccessCallback();
            }
            for (int i = 0; i < travelPositions.size(); i++) {
                Log.d("REBOOKTRAVELS", "Pos: " + String.valueOf(travelPositions.get(i)));
            }
            Log.d("REBOOKTRAVELS", "UserLocationId: " + draftDetails.user_location_id);

            Bundle options = new Bundle();
            options.putParcelable("service_request_area", draftServiceArea);
            options.putParcelable("service_request_type", draftServiceType);
            options.putParcelable(Constants.INSTANCE.getQUESTION_SET(), submitRequestInstructions);
            options.putInt("extra_draft_position", position);
            options.putParcelable("extra_draft_request", draftDetails);
            options.putBoolean("extra_rebookable_flag", isRebooking);
            options.putIntegerArrayList("extra_rebookable_travel_positions", travelPositions);
            options.putIntegerArrayList("preferred_vendors", preferredVendors);
            options.putString("submit_request_source", "resume_draft");
            navigator.navigateToQuestionSet((Activity) context, null, options);
        }
    }

    /**
     * Same coordinate check and Bundle as goToSubmitRequest, but the start position is fixed at 0
     * rather than computed and the source is request_again.
     */
    public void goToSubmitRequestFromRebooking() {
        Log.d("REBOOKTRAVELS", "Pos: Enter Rebooking");
        if (submitRequestInstructions.getLocation().getLat() == null ||
                submitRequestInstructions.getLocation().getLat() == 0d ||
                submitRequestInstructions.getLocation().getLng() == null ||
                submitRequestInstructions.getLocation().getLng() == 0d) {
            navigateToPlacePicker(draftServiceType.id, draftServiceType.name);
        } else {
            Log.d("REBOOKTRAVELS", "Pos: Enter Rebooking2");
            if (progressListener != null) {
                progressListener.onSuccessCallback();
            }
            for (int i = 0; i < travelPositions.size(); i++) {
                Log.d("REBOOKTRAVELS", "Pos: " + String.valueOf(travelPositions.get(i)));
            }
            Log.d("REBOOKTRAVELS", "UserLocationId: " + draftDetails.user_location_id);

            Bundle options = new Bundle();
            options.putParcelable("service_request_area", draftServiceArea);
            options.putParcelable("service_request_type", draftServiceType);
            options.putParcelable(Constants.INSTANCE.getQUESTION_SET(), submitRequestInstructions);
            options.putInt("extra_draft_position", 0);
            options.putParcelable("extra_draft_request", draftDetails);
            options.putBoolean("extra_rebookable_flag", isRebooking);
            options.putIntegerArrayList("extra_rebookable_travel_positions", travelPositions);
            options.putIntegerArrayList("preferred_vendors", preferredVendors);
            options.putString("submit_request_source", "request_again");
            navigator.navigateToQuestionSet((Activity) context, null, options);
        }
    }

    /**
     * Opens the location picker with service-area validation and saved locations shown, and
     * carries the same draft state as the question-set Bundle plus requests-draft true; the
     * context must be an AppCompatActivity.
     */
    private void navigateToPlacePicker(String service_type_id, String service_type_name) {
        for (int i = 0; i < travelPositions.size(); i++) {
            Log.d("REBOOKTRAVELS", "Pos: " + String.valueOf(travelPositions.get(i)));
        }
        Bundle options = new Bundle();
        options.putBoolean(Constants.INSTANCE.getPLACE_PICKER_SHOW_SAVED_LOCATION(), true);
        options.putParcelable(Constants.INSTANCE.getPLACE_PICKER_VALIDATION_TYPE(), LocationPickerActivity.ValidationType.SERVICEAREA);
        options.putString(Constants.INSTANCE.getSERVICE_TYPE_ID(), service_type_id);
        options.putString(Constants.INSTANCE.getSERVICE_TYPE_NAME(), service_type_name);
        options.putBoolean(Constants.INSTANCE.getPRIMARY_SAVED_LOCATION_NOT_AVAILABLE(), true);
        options.putParcelable("service_request_area", draftServiceArea);
        options.putParcelable("service_request_type", draftServiceType);
        options.putParcelable(Constants.INSTANCE.getQUESTION_SET(), submitRequestInstructions);
        options.putInt("extra_draft_position", 0);
        options.putParcelable("extra_draft_request", draftDetails);
        options.putBoolean("extra_rebookable_flag", isRebooking);
        options.putBoolean("requests-draft", true);
        options.putIntegerArrayList("extra_rebookable_travel_positions", travelPositions);
        options.putIntegerArrayList("preferred_vendors", preferredVendors);
        options.putBoolean(Constants.INSTANCE.getSAVED_LOCATION_SHOULD_SEND_ANALYTICS(), true);
        this.navigator.navigateToLocationPickerActivity((AppCompatActivity) context, null, options);
    }

    /**
     * Returns where to reopen the flow, or a sentinel. No answers gives 0. If an answer matches
     * last_answered_question_id, the result is the first valueless answer's index, else that
     * answer's index. Next comes the first answer index whose same-index question was updated
     * after the draft, then the first required question lacking a valued answer, else
     * POSITION_ERROR. The early steps return indices into answers, the later ones into questions.
     */
    @Override
    public int calculatePositionOfFragment(ArrayList<Answer> answers, HashMap<Integer, Integer> question_set_index_hashmap, DraftRequestDetails draftRequestDetails, SubmitRequestInstructions submitRequestInstructions, int last_answered_question_id, SimpleDateFormat format) {
        if (answers.size() == 0)
            return 0;
        //find if previous question is answered
        for (int i = 0; i < answers.size(); i++) {
            // Only the first matching answer is used; answers after it are not scanned.
            if (answers.get(i).question_id == last_answered_question_id) {
                // This matches each answer to its question by question id.
                Integer currentPosition = checkIfRequiredQuestionsAreAnswered(submitRequestInstructions.getQuestions(), answers);
                // A valueless answer takes priority; otherwise the result is the matching answer's
                // index, for example 2 when it is the third answer.
                if (currentPosition != null) {
                    return currentPosition.intValue();
                }
                return i;
            }
        }

        Log.d("DRAFTCALC", "question set hash : " + question_set_index_hashmap);

        HashMap<Integer, Integer> newHash;

        newHash = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> entry : question_set_index_hashmap.entrySet()) {
            newHash.put(entry.getValue(), entry.getKey());
        }
        Log.d("DRAFTCALC", "question set hash inverted : " + newHash);
        Log.d("DRAFTCALC", "updated at text : " + draftRequestDetails.updated_at);

        //find when draft details are updated
        Date draftRequestDetailsUpdatedAt = parseDraftDetailsDate(draftRequestDetails, format);
        // Without a draft timestamp no comparison is possible, so the whole calculation reports a
        // date error.
        if (draftRequestDetailsUpdatedAt == null) {
            Log.d("DRAFTCALC", "null date 1");
            return DATE_PARSE_ERROR;
        }

        //find which question sets have been updates
        for (int i = 0; i < answers.size(); i++) {
            Date questionSetsUpdatedAt;
            try {
                // Answers and questions are paired by list index, not by id. Answers beyond the
                // question list reuse the draft date, which is never after itself, so they cannot
                // trigger a return.
                if (i < submitRequestInstructions.getQuestions().size()) {
                    String formatString = submitRequestInstructions.getQuestions().get(i).updated_at;
                    questionSetsUpdatedAt = format.parse(formatString);
                } else {
                    questionSetsUpdatedAt = draftRequestDetailsUpdatedAt;
                }
            } catch (ParseException e) {
                // Any unparseable question timestamp aborts with DATE_PARSE_ERROR, even if a later
                // question would match.
                return DATE_PARSE_ERROR;
            }
            if (questionSetsUpdatedAt == null) {
                Log.d("DRAFTCALC", "null date 2");
                return POSITION_ERROR;
            }
            Log.d("DRAFTCALC", "Draft Details Updated at " + draftRequestDetailsUpdatedAt.toString());
            Log.d("DRAFTCALC", "Question set Updated at " + questionSetsUpdatedAt.toString());

            // find position of question where error is
            if (questionSetsUpdatedAt.after(draftRequestDetailsUpdatedAt) && POSITION_ERROR > i) {
                Log.d("DRAFTCALC", "Detected that QS is after Draft updated at");
                return i;
            }
            Log.d("DRAFTCALC", "Detected that Draft updated at is after QS");
        }

        // find the first required question whose answer has no value
        ArrayList<Question> questions = submitRequestInstructions.getQuestions();
        if (questions != null && !questions.isEmpty()) {
            for (int i = 0; i < questions.size(); i++) {
                Question question = questions.get(i);
                // is_required is a Boolean, so null counts as not required.
                if (question.is_required != null && question.is_required) {
                    Answer answer = null;
                    for (int j = 0; j < answers.size(); j++) {
                        if (answers.get(j).question_id == question.id) {
                            answer = answers.get(j);
                            break;
                        }
                    }
                    // A required question with no answer at all, or whose answer has no value, is
                    // where the user resumes.
                    if (answer == null || !hasAnswerValue(answer, question)) {
                        return i;
                    }
                }
            }
        }

        return POSITION_ERROR;
    }

    /**
     * Required-ness is only checked through hasAnswerValue's numeric rule. Returns the index in
     * answers of the first answer whose matching question finds no value, or null when none;
     * answers with no matching question are skipped.
     */
    private Integer checkIfRequiredQuestionsAreAnswered(ArrayList<Question> questions, ArrayList<Answer> answers) {
        for (int i = 0; i < answers.size(); i++) {
            Answer answer = answers.get(i);
            for (int j = 0; j < questions.size(); j++) {
                if (questions.get(j).id == answer.question_id && !hasAnswerValue(answer, questions.get(j))) {
                    return i;
                }
            }

        }

        return null;
    }

    /**
     * Works recursively: sub-answers are tested against the same question and any valued one
     * counts; sub_answers must be non-null. A required numeric question without valued sub-answers
     * needs text that rounds to non-zero: "0.4" gives false, "0.6" and "3" give true, null or ""
     * give false. Otherwise a non-null response or a valued sub-answer suffices.
     */
    private boolean hasAnswerValue(Answer answer, Question question) {
        Boolean hasSubAnswer = null;

        for (int j = 0; j < answer.sub_answers.size(); j++) {
            if (hasAnswerValue(answer.sub_answers.get(j), question)) {
                hasSubAnswer = true;
                break;
            }
        }

        // No sub-answers, or none with a value, leaves this false.
        if (hasSubAnswer == null) {
            hasSubAnswer = false;
        }

        if (!hasSubAnswer && Boolean.TRUE.equals(question.is_required) && (question.question_type.equals("MultipleNumericQuestion") || question.question_type.equals("NumericQuestion"))) {
            // The response is cast to String, so numeric responses are expected as text.
            if (isNotNullOfEmpty((String) answer.response) && checkIfDecimal((String) answer.response)) {
                return Math.round(Float.parseFloat((String) answer.response)) != 0;
            }
            else if(isNotNullOfEmpty((String) answer.response)){
                return Integer.parseInt((String) answer.response) != 0;
            }
            else{
                return false;
            }
        } else {
            if (answer.response != null || hasSubAnswer) {
                return true;
            }
        }
        return false;
    }

    /**
     * True whenever Float.parseFloat accepts the text, so whole numbers like "3" pass too; a
     * failed parse gives false, and floatObj is never null after a successful one.
     */
    private boolean checkIfDecimal(String numericString) {
        Float floatObj = null;
        try {
            floatObj = Float.parseFloat(numericString);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return floatObj != null;
    }

    /**
     * True only for a non-null, non-empty string; whitespace-only text counts as non-empty.
     */
    private boolean isNotNullOfEmpty(String string) {
        if (string == null || string.isEmpty())
            return false;
        else
            return true;
    }

    /**
     * Uses the zone-aware format and returns null instead of throwing; calculatePositionOfFragment
     * maps that null to DATE_PARSE_ERROR.
     */
    public Date parseDraftDetailsDate(DraftRequestDetails draftRequestDetails, SimpleDateFormat format) {
        Date date;

        try {
            date = format.parse(draftRequestDetails.updated_at);
        } catch (ParseException e) {
            Log.d("DRAFTCALC", "catch date 1");
            return null;
        }

        return date;
    }

    /**
     * First pass maps each answered question id to its answer index and adds that index when the
     * question is in the set and is newer than the draft. Second pass adds the question index of
     * each set id with no answer. Example: set {10→0, 11→1, 12→2}, answers for 10 and 12 at 0 and
     * 1, question 12 newer: adds 1, then 1 for unanswered 11, giving [1, 1].
     */
    public ArrayList<Integer> calculateTravelPoints(DraftRequestDetails draftRequestDetails, SubmitRequestInstructions submitRequestInstructions, ArrayList<Answer> answers, HashMap<Integer, Integer> question_set_index_hashmap) throws ParseException {
        ArrayList<Integer> travelPoints = new ArrayList<>();
        HashMap<Integer, Integer> answersHashMap = new HashMap<>();
        // get all positions of answer that has been updated after Draft details was updated
        for (int i = 0; i < answers.size(); i++) {
            int question_id = answers.get(i).question_id;
            answersHashMap.put(question_id, i);
            if (question_set_index_hashmap.get(question_id) != null && formatDate(submitRequestInstructions.getQuestions().get(question_set_index_hashmap.get(question_id)).updated_at).after(formatDate(draftRequestDetails.updated_at))) {
                travelPoints.add(i);
            }
        }

        // get all positions of questions that were newly added after Draft details was updated
        for (Integer key : question_set_index_hashmap.keySet()) {
            if (answersHashMap.get(key) == null) {
                travelPoints.add(question_set_index_hashmap.get(key));
            }
        }

        return travelPoints;
    }

    public Date formatDate(String dateText) {
        // The pattern has no zone field, so text is read in the device's default zone and any
        // trailing offset is ignored. On a parse failure the current time is returned, so such a
        // question counts as newer than any draft saved in the past.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        Date date = new Date();
        try {
            date = format.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Called just before the question set opens; the place-picker route does not call it.
     */
    public interface DraftProgressListener {
        void onSuccessCallback();
    }

    /**
     * Receives true when the draft fetch fails or a price-set error has code 404.
     */
    public interface ErrorListener {
        void onErrorCallback(boolean isError);
    }

    /**
     * Resets only the rebooking flag and travel positions and clears the view model; draft
     * details, answers, instructions, location and listeners keep their values in the singleton.
     */
    public void clearData() {
        isRebooking = false;
        travelPositions.clear();
        if (questionSetViewModel != null)
            questionSetViewModel.onCleared();
    }

    /**
     * Empty here, so a POSITION_ERROR result ends the flow with no message or navigation.
     */
    @Override
    public void showResumeBookingError() {

    }

    /**
     * Empty here, so a DATE_PARSE_ERROR result ends the flow with no message or navigation.
     */
    @Override
    public void showDateParseError() {

    }
}
