/*
 * Opens the app's screens from any Context. Each navigate method builds an Intent, either directly
 * or through the target activity's getCallingIntent, and passes it to startActivity. An optional
 * flag value travels with every Intent. The chat entry point first initialises the chat SDK with
 * the session key, disables its widget service and sets visitor details from SessionConfig. Only
 * then does it start the chat activity.
 */
package veltevik.com.kaodesk.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.prechat.ZopimChatActivity
import com.zopim.android.sdk.widget.ChatWidgetService

import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.ui.activities.ArticleActivity
import veltevik.com.kaodesk.ui.activities.CreateTicketActivity
import veltevik.com.kaodesk.ui.activities.HelpCenterActivity
import veltevik.com.kaodesk.ui.activities.SupportActivity
import veltevik.com.kaodesk.ui.activities.TicketCommentActivity
import veltevik.com.kaodesk.utils.Constants

object Navigator {

    fun navigateToSupport(context: Context,flag : Int?){
        val bundle = Bundle()
        context.startActivity(SupportActivity.getCallingIntent(context, flag,bundle))
    }

    fun navigateToCategory(context: Context, id : Int, flag : Int?){
        val intent = Intent(context, HelpCenterActivity::class.java)
        intent.putExtra(Constants.CATEGORY_ID,id )
        // Assigning flags replaces all existing flags instead of OR-ing them in. With null, the
        // Intent keeps its default flags.
        if(flag!=null) intent.flags = flag
        context.startActivity(intent)

    }

    fun navigateToSection(context: Context, id : Int, flag : Int?){
        val intent = Intent(context, HelpCenterActivity::class.java)
        intent.putExtra(Constants.CATEGORY_ID,id )
        // The only difference from navigateToCategory is this extra; the id is still sent under
        // the CATEGORY_ID key.
        intent.putExtra(Constants.GO_TO_SECTION, true)
        if(flag!=null) intent.flags = flag
        context.startActivity(intent)
    }

    /**
     * Builds the same Intent as navigateToSupport: an empty Bundle and the flag, both passed to
     * SupportActivity.getCallingIntent.
     */
    fun navigateToAllCategories(context: Context, flag : Int?) {
        val bundle = Bundle()
        context.startActivity(SupportActivity.getCallingIntent(context, flag, bundle))
    }

    fun navigateToCreateTicket(context: Context, flag: Int?,hashmap : HashMap<String,String>){
        context.startActivity(CreateTicketActivity.getCallingIntent(context=context,flag = flag,hashmap = hashmap))
    }

    fun navigateToTicketComments(context: Context,flag: Int?,ticket_id : String) {
        context.startActivity(TicketCommentActivity.getCallingIntent(context,flag,ticket_id))
    }

    fun navigateToArticle(context: Context,flag: Int?,id : Int) {
        context.startActivity(ArticleActivity.getCallingIntent(context,flag,id))
    }

    fun navigateToZendeskChat(context: Context){
        // This runs on every call, so the SDK is initialised again each time chat is opened. All
        // three setup steps happen before startActivity.
        ZopimChat.init(SessionConfig.getZopimInitKey())
        ChatWidgetService.disable()
        getVisitorInfo()
        context.startActivity(Intent(context, ZopimChatActivity::class.java))
    }

    /**
     * Fills VisitorInfo from zendeskUser when one is set. Otherwise it uses empty strings for
     * name, email and phone, so setVisitorInfo always receives a non-null object.
     */
    private fun getVisitorInfo(){
        var info: VisitorInfo? = null

        if(SessionConfig.zendeskUser!=null){
            Log.d("ZENDESKCHATDEB","SETTING LOGGEDIN USER")
            info = VisitorInfo.Builder()
                    .name(SessionConfig.zendeskUser!!.name)
                    .email(SessionConfig.zendeskUser!!.email)
                    .phoneNumber(SessionConfig.zendeskUser!!.phone)
                    .build()
        }
        else{
            Log.d("ZENDESKCHATDEB","SETTING NOT LOGGED IN USER")
            info = VisitorInfo.Builder()
                    .name("")
                    .email("")
                    .phoneNumber("")
                    .build()

        }


        ZopimChat.setVisitorInfo(info)

    }

}
