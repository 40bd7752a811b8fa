/*
 * Runs the profile screen, where the user edits their name and email, changes the avatar and opens
 * the password or phone flows. On create it restores a pending photo path and builds the view
 * model from three repositories. It then binds the layout, prefills fields from saved preferences,
 * asks the view model for the user and subscribes to its LiveData streams, which drive every later
 * UI change. User actions go to the view model or start child activities for result, and
 * onActivityResult routes each returned request code to an image upload or a user refresh.
 * mCurrentPhotoPath is shared between launching the camera and handling its result, and is kept in
 * instance state across recreation.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.cocosw.bottomsheet.BottomSheet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.veltevik.design.components.bottomBars.FullWidthBottomBar
import com.veltevik.design.components.toast.ToastBanner
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityProfileBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.general.RequestCodes
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.helpers.TextUtils
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.activities.otp.OTPCollectPhoneNumberActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.password.ChangePasswordActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.password.CreatePasswordActivity
import com.veltevik.kaodimuserapp.v2.utils.FileUtils
import com.veltevik.kaodimuserapp.v2.utils.HardwareUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.profile.ProfileViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.profile.ProfileViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.profile.ProfileViewModelImpl

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.IOException

/**
 * Implements the bottom bar listener so the bar's single button lands in onButtonClicked,
 * registered in setEvents.
 */
class ProfileActivity : BaseBackButtonActivity(), FullWidthBottomBar.FullWidthBottomBarButtonListener {

    private lateinit var binding: ActivityProfileBinding
    private lateinit var viewModel: ProfileViewModel
    /**
     * Request code passed to requestPermissions for the camera and matched again in
     * onRequestPermissionsResult; both places must use this same field.
     */
    private val MY_PERMISSIONS_REQUEST_CAMERA = 1
    /**
     * Path of the image to upload. It is set before the camera is launched or after a gallery
     * pick, and read in onActivityResult. Being lateinit, reading it before any assignment throws,
     * which is why onSaveInstanceState checks isInitialized.
     */
    private lateinit var mCurrentPhotoPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first because a capture result can arrive after the activity was recreated
        // while the camera app was in front; the key must match the one written in
        // onSaveInstanceState.
        savedInstanceState?.getString("current_photo_path")?.let { mCurrentPhotoPath = it }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // Order matters: the view model must exist before onBindData hands it to the binding and
        // before setupUI calls viewModel.getUser().
        onSetupViewModel()
        onBindData()
        setupUI()
        observeResponses()
    }

    private fun onBindData() {
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the bound
        // views.
        binding.lifecycleOwner = this
    }

    private fun onSetupViewModel() {
        val factory = ProfileViewModelFactory(
            ServiceLocator.provideDictionaryRepository(true),
            ServiceLocator.provideUserRepository(true),
            ServiceLocator.provideAuthRepository(true)
        )
        // ViewModelProviders scopes the instance to this activity, so the same
        // ProfileViewModelImpl survives configuration changes; the factory is only used when none
        // exists yet.
        viewModel = ViewModelProviders.of(this, factory).get(ProfileViewModelImpl::class.java)
    }

    private fun setupUI(){
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Button label and screen title are looked up by key from dictionaryRepository, like every
        // user-visible string here.
        findViewById<FullWidthBottomBar>(R.id.bottomBar).setButtonText(dictionaryRepository.getString("update_caps"))
        title = dictionaryRepository.getString("profile")
        DeepLinkHelper.getInstance().resetData()

        // Prefills from cached preferences so the screen is filled at once. When getUser()
        // delivers a User through observeUserLiveData, the User overload of displayUserInfo
        // overwrites these values.
        displayUserInfo(
            email = SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_USER_EMAIL),
            name = SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_USER_NAME),
            phone = SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_USER_PHONE),
            avatar = SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_MY_AVATAR))
        viewModel.getUser()
        // Listeners are attached after the prefill, so the initial setText calls above do not
        // reach trackChanges. Later refreshes from observeUserLiveData do fire the watcher.
        setEvents()
    }

    private fun observeResponses() {
        // Every observer below ignores null values and acts only on a delivered value; this one
        // toggles the base class loading animation.
        viewModel.observeLoading().observe(this, Observer {loading ->
            loading?.let {
                if(loading) displayLoader() else hideLoader()
            }
        })
        viewModel.observeUserLiveData().observe(this, Observer {user ->
            user?.let { displayUserInfo(user) }
        })
        // The password-set flag only chooses the labels of the two password texts; navigation is
        // driven separately by the navigate observers.
        viewModel.observePasswordIsSet().observe(this, Observer {isPasswordSet ->
            isPasswordSet?.let {
                if(isPasswordSet) onPasswordSet() else onPasswordNotSet()
            }
        })
        viewModel.observeUserUpdatedSuccessfully().observe(this, Observer {user ->
            user?.let { onProfileUpdated(user) }
        })
        // Any non-null emission clears both field errors; the value itself is not used.
        viewModel.observeClearErrors().observe(this, Observer {
            it?.let { clearInputErrors() }
        })
        viewModel.observeNameError().observe(this, Observer {nameError ->
            nameError?.let { displayNameFieldError(nameError) }
        })
        viewModel.observeEmailError().observe(this, Observer {emailError ->
            emailError?.let { displayEmailFieldError(emailError) }
        })
        viewModel.observeError().observe(this, Observer {error ->
            error?.let { displayError(error) }
        })
        viewModel.observeAvatarImage().observe(this, Observer {avatarUrl ->
            avatarUrl?.let { setAvatarImage(avatarUrl) }
        })
        viewModel.observeShowAvatarLoader().observe(this, Observer {showLoader ->
            showLoader?.let { if(showLoader) showProgress() else hideProgress() }
        })
        viewModel.observePhotoUpdatedSuccessfully().observe(this, Observer {
            it?.let { onPhotoUpdated() }
        })
        // The two navigation streams answer checkPasswordState() from the password link: one opens
        // the change flow, the other the create flow.
        viewModel.observeNavigateToUpdatePassword().observe(this, Observer {
            it?.let { redirectToUpdatePassword() }
        })
        viewModel.observeNavigateToCreatePassword().observe(this, Observer {
            it?.let { redirectToCreatePassword() }
        })
        // Button enablement follows what the view model derives from trackChanges on each edit.
        viewModel.observeEnableButton().observe(this, Observer {
            it?.let { if(it) enableBottomBarButton() else disableBottomBarButton() }
        })
    }

    private fun setEvents() {
        // One watcher is shared by both fields. On any edit it sends both current texts, so the
        // view model always compares the whole form. For example, changing the name from "Ann" to
        // "Anna" sends ("Anna", current email).
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                viewModel.trackChanges(findViewById<TextInputEditText>(R.id.etName).text.toString(),
                    findViewById<TextInputEditText>(R.id.etEmail).text.toString())
            }
        }

        findViewById<TextInputEditText>(R.id.etName).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(R.id.etEmail).addTextChangedListener(textWatcher)
        findViewById<CircleImageView>(R.id.ivProfileImage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                showSourceBottomSheet()
            }
        })

        findViewById<FullWidthBottomBar>(R.id.bottomBar).setButtonOnClickListener(this)

        // Does not navigate itself; the view model replies through observeNavigateToUpdatePassword
        // or observeNavigateToCreatePassword.
        findViewById<TextView>(R.id.tvCreateNewPassword).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                viewModel.checkPasswordState()
            }
        })

        // Opens the OTP phone flow with an empty starting number and skipping turned off; its OK
        // result is handled under REQUEST_CODE_UPDATE_PHONE in onActivityResult.
        findViewById<TextView>(R.id.tvCreateNewPhone).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                hideLoader()
                val intent = Intent(this@ProfileActivity, OTPCollectPhoneNumberActivity::class.java)
                intent.putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE)
                intent.putExtra("fragment_title", dictionaryRepository.getString("verify_your_mobile_update_account"))
                intent.putExtra("needs_callback", true)
                intent.putExtra("already_checked_in", true)
                intent.putExtra("mobile_number", "")
                intent.putExtra("is_profile_update", true)
                intent.putExtra("skippable", false)
                intent.putExtra("authentication_location", "general")
                startActivityForResult(intent, RequestCodes.REQUEST_CODE_UPDATE_PHONE)
            }
        })
    }

    /**
     * Offers camera or library from the menu_attach_image sheet, matched by menu item id in the
     * listener.
     */
    private fun showSourceBottomSheet() {
        BottomSheet.Builder(this)
            .title(dictionaryRepository.getString("choose_source"))
            .sheet(R.menu.menu_attach_image)
            .listener(DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    R.id.camera -> {
                        // Three outcomes: with no camera hardware a toast is shown. Without
                        // permission a request is made and the flow continues in
                        // onRequestPermissionsResult. With permission granted the capture starts
                        // at once.
                        val hasCamera = HardwareUtils.hasCameraHardware(this)
                        if (hasCamera) {
                            // Check if the camera permission is already available
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                                // Camera permission is not granted
                                ActivityCompat.requestPermissions(this,
                                    arrayOf(Manifest.permission.CAMERA),
                                    MY_PERMISSIONS_REQUEST_CAMERA)
                            } else {
                                dispatchTakePictureIntent()
                            }
                        } else {
                            Toast.makeText(this, dictionaryRepository.getString("no_camera"), Toast.LENGTH_LONG).show()
                        }
                    }
                    R.id.library -> {
                        dispatchOpenGalleryIntent()
                    }
                }
            }).show()
    }

    /**
     * Overload for cached preference values. The phone text is only replaced when non-null, and
     * the avatar is only loaded when non-empty, so the layout's default image stays otherwise.
     */
    private fun displayUserInfo(email: String?, name: String?, phone: String?, avatar: String?){
        findViewById<TextInputEditText>(R.id.etEmail).setText(email)
        findViewById<TextInputEditText>(R.id.etName).setText(name)
        if(phone != null) findViewById<TextView>(R.id.tvPhone).setText(phone)

        if(!TextUtils.isEmpty(avatar)) setAvatarImage(avatar)
    }

    /**
     * Overload for a server User, following the same rules: phone and avatar thumb come from
     * user_profile and are applied only when present.
     */
    private fun displayUserInfo(user: User){
        findViewById<TextInputEditText>(R.id.etEmail).setText(user.email)
        findViewById<TextInputEditText>(R.id.etName).setText(user.user_profile?.name)
        val phone = user.user_profile?.phone
        phone?.let { findViewById<TextView>(R.id.tvPhone).setText(user.user_profile?.phone) }

        val avatarUrl = user.user_profile?.avatar?.thumb
        if(!avatarUrl.isNullOrEmpty()) setAvatarImage(user.user_profile?.avatar?.thumb)
    }

    /**
     * Swaps the edit icon for the avatar spinner; INVISIBLE rather than GONE keeps the layout from
     * shifting.
     */
    private fun showProgress(){
        findViewById<ImageView>(R.id.ivEditAvatar).visibility = View.INVISIBLE
        findViewById<ProgressBar>(R.id.pbAvatar).visibility = View.VISIBLE
    }

    private fun hideProgress(){
        findViewById<ImageView>(R.id.ivEditAvatar).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.pbAvatar).visibility = View.INVISIBLE
    }

    /**
     * Only the camera request is handled. A denial or a cancelled request, which gives an empty
     * grantResults, just ends without feedback.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                 dispatchTakePictureIntent()
            }
        }
    }

    /**
     * Picks an image through ACTION_GET_CONTENT wrapped in a chooser; the returned content URI is
     * turned into a path in onActivityResult.
     */
    private fun dispatchOpenGalleryIntent(){
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        startActivityForResult(
            Intent.createChooser(intent, dictionaryRepository.getString("select_file")),
            RequestCodes.REQUEST_CODE_IMAGE_SELECTION)
    }

    /**
     * Launches only if some app can handle image capture. It creates an empty JPG file first and
     * stores its path in mCurrentPhotoPath before launching. EXTRA_OUTPUT makes the camera write
     * into that file, so the result intent's data is not read. If file creation throws
     * IOException, nothing is launched.
     */
    private fun dispatchTakePictureIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = FileUtils.createEmptyFile(FileUtils.FILE_JPG, this)
                mCurrentPhotoPath = photoFile!!.absolutePath
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for this app, otherwise getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(this,
                    applicationContext.packageName + ".provider",
                    photoFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, RequestCodes.REQUEST_CODE_IMAGE_CAPTURE)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The loader and keyboard are hidden on every result, including cancelled ones.
        hideLoader()
        hideKeyboard(this)

        // Non-OK results stop here, so cancelled password or phone flows show no banner and
        // trigger no refresh.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        try {
            when(requestCode){
                RequestCodes.REQUEST_CODE_IMAGE_CAPTURE -> {
                    // The orientation is fixed in the saved file before its path is sent for
                    // upload.
                    ImageHelper.setupImageOrientation(mCurrentPhotoPath)
                    viewModel.postImageToServer(mCurrentPhotoPath)
                }
                RequestCodes.REQUEST_CODE_IMAGE_SELECTION -> {
                    data?.let {
                        // The picked URI is converted to a file path; when FileUtils.getPath
                        // returns null, nothing is uploaded and no message is shown.
                        val path = FileUtils.getPath(this, data.data!!)
                        path?.let{
                            mCurrentPhotoPath = path
                            viewModel.postImageToServer(mCurrentPhotoPath) }
                    }
                }
                // The phone and both password flows share one pattern: a success banner, then a
                // reload of the user so labels and fields reflect the change.
                RequestCodes.REQUEST_CODE_UPDATE_PHONE -> {
                    val successMessage = dictionaryRepository.getString("phone_updated")
                    displayToast(successMessage)
                    viewModel.getUser()
                }
                RequestCodes.REQUEST_CODE_UPDATE_PASSWORD -> {
                    val successMessage = dictionaryRepository.getString("password_updated")
                    displayToast(successMessage)
                    viewModel.getUser()
                }
                RequestCodes.REQUEST_CODE_CREATE_PASSWORD -> {
                    val successMessage = dictionaryRepository.getString("password_created")
                    displayToast(successMessage)
                    viewModel.getUser()
                }
            }
        }  catch (e: IOException) {
            e.printStackTrace()
            displayNoFileExcceptionDialog()
        } catch (e:  IllegalArgumentException) {
            e.printStackTrace()
            displayNoFileExcceptionDialog()
        }
    }

    /**
     * Uses the window token of the content root, so it works whatever view holds focus; flags 0
     * means no special hide conditions.
     */
    fun hideKeyboard(activity: Activity) {
        val view = activity.findViewById<View>(android.R.id.content)
        if (view != null) {

            val inputMethodManager = activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

        }
    }

    /**
     * Posts the banner 400 ms later on the current thread's looper and shows it inside viewBanner.
     */
    private fun displayToast(text: String) {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                ToastBanner.getInstance()
                    .showSuccessAlert(
                        findViewById(R.id.viewBanner),
                        this@ProfileActivity,
                        text,
                        ToastBanner.AUTODISMISS_LENGTH
                    )

            }
        }, 400)
    }

    /**
     * Informational dialog whose only button, labeled with the "cancel" string, just dismisses it.
     */
    private fun displayNoFileExcceptionDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this@ProfileActivity)
        alertDialogBuilder.setTitle(dictionaryRepository.getString("file_not_found"))
            .setMessage(dictionaryRepository.getString("unable_to_retrieve_file_required"))
            .setPositiveButton(dictionaryRepository.getString("cancel"),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .show()
    }

    /**
     * Glide loads the URL or path asynchronously into the circular avatar view; it serves both
     * prefilled avatar values and new uploads from observeAvatarImage.
     */
    private fun setAvatarImage(url: String?) {
        Glide.with(this).load(url).into(findViewById<CircleImageView>(R.id.ivProfileImage))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because reading an uninitialized lateinit property throws; with no
        // photo flow started, nothing is saved.
        if (::mCurrentPhotoPath.isInitialized) outState.putString("current_photo_path", mCurrentPhotoPath)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows the same delayed success banner as onProfileUpdated, triggered by
     * observePhotoUpdatedSuccessfully.
     */
    private fun onPhotoUpdated(){
        Handler().postDelayed(object : Runnable {
            override fun run() {
                ToastBanner.getInstance()
                    .showSuccessAlert(
                        findViewById(R.id.viewBanner),
                        this@ProfileActivity,
                        dictionaryRepository.getString("profile_updated_successfully"),
                        ToastBanner.AUTODISMISS_LENGTH
                    )
            }
        }, 400)
    }

    /**
     * Hands the ResourceError to the shared alert handler, which shows it in the viewBanner
     * container.
     */
    private fun displayError(errors: ResourceError) {
        val handler = AlertNotificationHandler.getInstance()
        handler.showResourceErrorAlert(
            findViewById(R.id.viewBanner), this@ProfileActivity,
            errors, true
        )
    }

    private fun onProfileUpdated(user: User){
        // The updated user is passed to the analytics service before the banner is scheduled.
        ServiceLocator.provideAnalytics(true).setupUserAsBrazeUser(user)
        Handler().postDelayed(object : Runnable {
            override fun run() {
                ToastBanner.getInstance()
                    .showSuccessAlert(
                        findViewById(R.id.viewBanner),
                        this@ProfileActivity,
                        dictionaryRepository.getString("profile_updated_successfully"),
                        ToastBanner.AUTODISMISS_LENGTH
                    )
            }
        }, 400)
    }

    /**
     * Sends the current name and email under the keys "name" and "email". Field errors come back
     * through observeNameError and observeEmailError, and success through
     * observeUserUpdatedSuccessfully.
     */
    override fun onButtonClicked() {
        val hashmap = HashMap<String, Any>()
        hashmap.put("name", findViewById<TextInputEditText>(R.id.etName).text.toString())
        hashmap.put("email", findViewById<TextInputEditText>(R.id.etEmail).text.toString())
        viewModel.saveProfile(hashmap)
    }

    private fun displayLoader(){
        showLoadingAnim()
    }

    private fun hideLoader(){
        hideLoadingAnim()
    }

    private fun displayNameFieldError(message: String){
        findViewById<TextInputLayout>(R.id.tilName).error = message
    }

    private fun displayEmailFieldError(message: String){
        findViewById<TextInputLayout>(R.id.tilEmail).error = message
    }

    private fun clearInputErrors(){
        // An empty string is assigned to remove the error text from both layouts.
        findViewById<TextInputLayout>(R.id.tilName).error = ""
        findViewById<TextInputLayout>(R.id.tilEmail).error = ""
    }

    /**
     * Labels used when a password exists; tapping the link still defers the choice of flow to the
     * view model.
     */
    private fun onPasswordSet(){
        findViewById<TextView>(R.id.tvCreateNewPassword).setText(dictionaryRepository.getString("update_existing_password"))
        findViewById<TextView>(R.id.tvPassword).setText(dictionaryRepository.getString("update_password"))
    }

    private fun onPasswordNotSet(){
        findViewById<TextView>(R.id.tvCreateNewPassword).setText(dictionaryRepository.getString("create_new"))
        findViewById<TextView>(R.id.tvPassword).setText(dictionaryRepository.getString("create_new_password"))
    }

    /**
     * The loader is hidden before leaving, since the result path hides it again only on return.
     */
    private fun redirectToUpdatePassword(){
        hideLoader()
        val intent = Intent(this@ProfileActivity, ChangePasswordActivity::class.java)
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_UPDATE_PASSWORD)
    }

    private fun redirectToCreatePassword(){
        hideLoader()
        val intent = Intent(this@ProfileActivity, CreatePasswordActivity::class.java)
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_CREATE_PASSWORD)
    }

    private fun enableBottomBarButton() {
        findViewById<FullWidthBottomBar>(R.id.bottomBar).setButtonEnabled(true)
    }

    private fun disableBottomBarButton() {
        findViewById<FullWidthBottomBar>(R.id.bottomBar).setButtonEnabled(false)
    }

    override fun onResume() {
        // Hides the keyboard on every resume, including returns from the child flows started here.
        hideKeyboard(this@ProfileActivity)
        super.onResume()
    }
}
