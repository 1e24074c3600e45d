/*
 * Receives TikTok SDK callback intents: onCreate creates the API object and hands it the launching
 * intent with this activity as the event handler, so results arrive in onReq, onResp or
 * onErrorIntent. A response is read as an authorization response, any auth code it carries is
 * stored in the session, and a broadcast tells listeners the flow has ended before the activity
 * closes.
 */
package co.pridetix.tribeinfluencer.tiktokapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.manager.Session
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler
import com.bytedance.sdk.open.tiktok.common.model.BaseReq
import com.bytedance.sdk.open.tiktok.common.model.BaseResp

class TikTokEntryActivity : Activity(), IApiEventHandler {

    var ttOpenApi: TikTokOpenApi? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ttOpenApi = TikTokOpenApiFactory.create(this)
        // This activity is passed as the handler, so the callbacks below run on whatever this
        // intent carries.
        ttOpenApi?.handleIntent(intent, this)
    }

    override fun onReq(request: BaseReq?) {
        Toast.makeText(this, "Request", Toast.LENGTH_LONG).show()
    }

    override fun onResp(resp: BaseResp?) {
        // Every response is assumed to be an authorization response, and any other type fails this
        // cast.
        val response = resp as Authorization.Response
        response.authCode?.let { theCode ->
            Session.getInstance()?.saveCreatorCode(theCode)
        }
        val intent = Intent()
        // The broadcast is sent whether or not a code was saved, so receivers must check the
        // session themselves.
        intent.action = getString(R.string.tiktok_auth_receiver)
        sendBroadcast(intent)
        finish() // Finish the activity
    }

    override fun onErrorIntent(intent: Intent?) {
        Toast.makeText(this, "TikTok Error", Toast.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun launch(context: Context?) {
            val intent = Intent(context, TikTokEntryActivity::class.java)
            // With a null context nothing is started.
            context?.startActivity(intent)
        }
    }

}
