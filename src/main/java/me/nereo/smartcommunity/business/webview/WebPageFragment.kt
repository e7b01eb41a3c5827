/*
 * Hosts a WebView screen that loads a URL from the fragment arguments once WebPageViewModel emits
 * the account, and lets the page call native features through the JSHookHelper methods this class
 * implements, registered under the name smart. Every link the page follows passes through openUrl,
 * which keeps the opening host and one payment check page inside this WebView and hands other
 * links to an external activity. Camera and file-chooser requests share the cameraType,
 * cameraCallBack and filePathCallback fields: a photo from a specialised camera goes to
 * viewModel.checkFaceExist, and the faceCheckResult observer answers whichever callback is
 * waiting. Location requests pass a runtime permission check before
 * viewModel.requestCurrentLocation, and each result is pushed into the page's getLocation
 * function.
 */
package me.nereo.smartcommunity.business.webview

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import cn.pf.passguard.PFPassGuardEdit

import java.io.File

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity
import me.nereo.smartcommunity.camera.IDCameraActivity
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.im.ChatActivity
import me.nereo.smartcommunity.utils.CropConfig
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.PickImageCallback
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.utils.PickMultiImageCallback
import me.nereo.smartcommunity.utils.RegexUtils
import me.nereo.smartcommunity.utils.fileToBase64
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnDismissListener
import me.nereo.smartcommunity.widgets.OnOptionsClickListener
import me.nereo.smartcommunity.widgets.VerticalSwipeRefreshLayout
import me.nereo.utils.permissions.EasyPermissionsEx

import org.jetbrains.anko.support.v4.find

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

/**
 * Open so that a subclass can override finish, for example to leave the host activity running when
 * the screen closes.
 */
open class WebPageFragment : BaseFragment(), JSHookHelper {

    /**
     * Set by the pageData1 observer; its phone and token are appended to the start URL there and
     * again in refresh.
     */
    private var account: Account? = null
    /**
     * True from loadErrorPage until the next refresh or in-site openUrl; while it is set,
     * onReceivedTitle does not replace the toolbar title.
     */
    private var isErrorHappen = false
    /**
     * Read from EXTRA_BACK_VISIBLE_ALWAY in onViewCreated; when true, onPageFinished leaves the
     * back button's visibility alone instead of tying it to the WebView history.
     */
    private var isBackVisibleAlway = false
    /** The host of the page the screen opened on. */
    private var startHost: String? = null
    private lateinit var mWebView : WebView
    private lateinit var error_layout : View
    private lateinit var swipeRefreshLayout : SwipeRefreshLayout
    /**
     * Created in onViewCreated; every activity result and permission result this fragment receives
     * is passed to it first.
     */
    private lateinit var imagePickHelper: ImagePickHelper
    /**
     * Obtained with requireActivity() as the scope, so it is the same instance that other
     * fragments of the host activity get through this factory.
     */
    private lateinit var viewModel: WebPageViewModel
    /**
     * Page callback waiting on IDCameraActivity. The openCameraFor* methods set it.
     * onActivityResult clears it on a cancelled shot, and faceCheckResult clears it after a check.
     */
    private var cameraCallBack: JSHookCallback? = null
    /**
     * Created and attached to the WebView in initSettings, exposed to page scripts as
     * passGuardManager, and torn down in onDestroy.
     */
    private var passGuardManager : PassGuardManager? = null
    /**
     * Must be injected before onActivityCreated, which passes it to ViewModelProviders.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    /**
     * Decides how openSingleImageSelector serves a single-file input. DEFAULT shows the
     * camera/gallery sheet; FACE, IDCARD and ATT open the matching camera and route the photo
     * through the face check.
     */
    private var cameraType : JSHookHelper.CameraType = JSHookHelper.CameraType.DEFAULT

    /**
     * Cancels any pending reset and schedules a new one, so the type lasts 5000 ms after the
     * latest call. For example, calls at t=0 and t=3000 keep it until t=8000. The method always
     * returns true.
     */
    override fun setCameraType(type: JSHookHelper.CameraType): Boolean {
        cameraType = type
        handler.removeMessages(RESET_CAMERA_TYPE)
        handler.sendEmptyMessageDelayed(RESET_CAMERA_TYPE,5000)
        return true
    }

    /**
     * Bound to the main looper, so the delayed RESET_CAMERA_TYPE message runs on the UI thread
     * whichever thread called setCameraType.
     */
    private val handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            when(msg.what){
                RESET_CAMERA_TYPE ->{
                    cameraType = JSHookHelper.CameraType.DEFAULT
                }
            }
        }
    }

    /**
     * IDCARD, FACE and ATT launch IDCameraActivity and are answered later through onActivityResult
     * and faceCheckResult. DEFAULT is answered straight from the picker without any check.
     */
    override fun showCamera(type: JSHookHelper.CameraType, callback: JSHookCallback) {
        when(type){
            JSHookHelper.CameraType.IDCARD ->{
                openCameraForID(callback)
            }
            JSHookHelper.CameraType.FACE ->{
                openCameraForFace(callback)
            }
            JSHookHelper.CameraType.ATT ->{
                openCameraForATT(callback)
            }
            JSHookHelper.CameraType.DEFAULT ->{
                openCameraDefault(callback)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview,container,false)
    }

    /**
     * Registers the ViewModel observers with this fragment as lifecycle owner. The first page load
     * waits for pageData1 rather than happening in onViewCreated, so the account is available for
     * the URL suffix.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(),viewModelFactory).get(WebPageViewModel::class.java)
        // The boolean event shows the loading dialog when true and dismisses it when false.
        viewModel.showProcessDialog.observe(this, EventObserver{
            if(it){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver {message ->
            showToast(message)
        })
        // The triple holds the request code, the image path and a third value. Above zero counts
        // as success; zero or less takes the failure branch.
        viewModel.faceCheckResult.observe(this, Observer {
            val result = it!!.third.toInt()
            if(result > 0){
                when(it.first.toInt()){
                    REQ_CAMERA_FACE,REQ_CAMERA_IDCARD->{

                        cameraCallBack?.call("'file://${it.second}'")
                        cameraCallBack = null

                        // When the photo came from a file input, the chooser also gets the URI.
                        // cameraType is reset here instead of waiting for the 5000 ms timer.
                        if(filePathCallback != null){
                            val imgUri = arrayOf(Uri.parse("file://${it.second}"))
                            filePathCallback?.onReceiveValue(imgUri)
                            filePathCallback = null
                            handler.removeMessages(RESET_CAMERA_TYPE)
                            cameraType = JSHookHelper.CameraType.DEFAULT
                        }


                    }
                    // For ATT the page gets the image as base64 plus the last location's latitude
                    // and longitude as separate arguments, for example 'QUJD',31.2,121.5. If no
                    // location has arrived yet, both print as null.
                    REQ_CAMERA_ATT ->{
                        val base64 = fileToBase64(it.second)
                        val current = viewModel.locationData.value

                        cameraCallBack?.call("'$base64',${current?.latitude},${current?.longitude}")
                        cameraCallBack = null

                        if(filePathCallback != null){
                            val imgUri = arrayOf(Uri.parse("file://${it.second}"))
                            filePathCallback?.onReceiveValue(imgUri)
                            filePathCallback = null
                            handler.removeMessages(RESET_CAMERA_TYPE)
                            cameraType = JSHookHelper.CameraType.DEFAULT
                        }
                    }
                }
            }else{
                // Failure answers the page callback with an empty argument list and the chooser
                // with null, which tells the WebView that no file was chosen.
                showToast("检测不到人脸，请重新提交")
                cameraCallBack?.call("")
                cameraCallBack = null

                if(filePathCallback != null){
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                    handler.removeMessages(RESET_CAMERA_TYPE)
                    cameraType = JSHookHelper.CameraType.DEFAULT
                }
            }
        })
        // Each emission stores the account and loads the start URL again, so a second emission
        // reloads the page from the beginning.
        viewModel.pageData1.observe(this, Observer {account ->
            this.account = account
            var url = arguments?.getString(EXTRA_URL)
            val title:String?  = arguments?.getString(EXTRA_TITLE)
            var isHandled = false
            // A title containing either keyword gets phone and token added with a leading '&',
            // which expects the argument URL to already carry a query string.
            if(title != null && (title.contains("黑名单") || title.contains("陌生人"))){
                url += "&phone=${account?.phone}&token=${account?.token}"
                isHandled = true
            }

            if("帮助中心" == title && !isHandled){
                // Value is read but not used yet
                account?.customerService
            }
            // startHost is taken from the start URL before loading, so openUrl can compare later
            // navigations against it.
            if(url != null) {
                startHost = Uri.parse(url).host
                WebViewCacheInterceptorInst.getInstance().loadUrl(find<WebView>(R.id.webview),url)
            }
        })
        // Runs whenever the ViewModel publishes a location, whether the page asked through
        // getLocation or not.
        viewModel.locationData.observe(this, Observer {
            // Escape the address so it stays inside the JS string literal
            val address = it?.fullAddress?.replace("\\", "\\\\")?.replace("'", "\\'")
            // With lat 31.2, lng 121.5 and address a'b this runs
            // javascript:getLocation(31.2,121.5,'a\'b'). With a null location all three values
            // print as null.
            mWebView.loadUrl("javascript:getLocation(${it?.latitude},${it?.longitude},'${address}')")
        })
    }

    /**
     * Runs before onActivityCreated in the fragment lifecycle, so mWebView and error_layout are
     * set before any observer uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imagePickHelper = ImagePickHelper(this)
        val backBtn : ImageView = view.findViewById(R.id.back_btn)
        val progressBar:ProgressBar =  view.findViewById(R.id.progressBar)
        val title_text : TextView = view.findViewById(R.id.title_text)
        mWebView = view.findViewById(R.id.webview)
        error_layout = view.findViewById(R.id.error_layout)

        // The shared empty-state views serve as the network-error overlay; its button calls
        // refresh like a pull does.
        val imageView : ImageView = view.findViewById(R.id.empty_image)
        imageView.setImageResource(R.drawable.icon_landlord_empty2)
        val action : Button = view.findViewById(R.id.empty_action)
        action.text = resources.getString(R.string.refresh)
        action.setOnClickListener {
            refresh()
        }

        val empty_msg : TextView = view.findViewById(R.id.empty_msg)
        empty_msg.text = resources.getString(R.string.network_unavailable)

        swipeRefreshLayout = view.findViewById(R.id.swipe_layout)
        swipeRefreshLayout.run {
            // A pull must travel 200 px before refresh is triggered.
            this.setDistanceToTriggerSync(200)
            this.setColorSchemeResources(R.color.holo_blue_bright,
                    R.color.holo_green_light,
                    R.color.holo_orange_light,
                    R.color.holo_red_light)
            this.setOnRefreshListener {
                refresh()
            }
            // The layout treats the WebView as able to scroll up whenever scrollY is positive, and
            // only then blocks the pull gesture.
            this.setOnChildScrollUpCallback { parent, child ->
                mWebView.scrollY > 0
            }
        }

        // Back steps through WebView history first and closes the screen only when there is none;
        // close always finishes.
        backBtn.setOnClickListener {
            if(canGoBack()) mWebView.goBack() else finish()
        }

        find<ImageView>(R.id.close_btn).setOnClickListener {
            finish()
        }

        // Runs before the clients are set and before any URL loads, so the JS bridges and settings
        // are in place for the first page.
        initSettings()
        mWebView.run {
            setWebViewClient(object : WebViewClient(){
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Shows the back button only while there is history to go back to.
                    if (!isBackVisibleAlway) {
                        backBtn.visibility = if (canGoBack()) View.VISIBLE else View.INVISIBLE
                    }

                    // Ends the pull-to-refresh spinner after any page finishes loading, including
                    // reloads started by refresh.
                    swipeRefreshLayout.isRefreshing = false
                }

                // Every navigation the WebView would make itself is cancelled by returning true
                // and handed to openUrl, which then loads it here or starts an external activity.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    openUrl(request.url.toString())
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    openUrl(url)
                    return true
                }

                // Both request hooks delegate to the cache interceptor, and whatever it returns
                // goes straight back to the WebView.
                override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                    return WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
                }

                override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                    return WebViewCacheInterceptorInst.getInstance().interceptRequest(url)
                }

                // This older callback only acts below Android M and the newer one only from M, so
                // each error reaches loadErrorPage through one of them.
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        loadErrorPage(view, errorCode, description)
                    }
                }

                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Only main-frame failures show the error overlay. A failed image or
                        // script on a loaded page is ignored.
                        if (request?.isForMainFrame!! && error != null) {
                            loadErrorPage(view, error.errorCode, error.description?.toString())
                        }
                    }
                }
            })
            setWebChromeClient(object : WebChromeClient(){
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Titles that start with http or match RegexUtils.url are skipped, so the
                    // toolbar keeps its previous text. No title is taken while the error overlay
                    // is up.
                    if (title!= null && !isErrorHappen && !title.startsWith("http") && !RegexUtils.url(title)) {
                        title_text.text = title
                    }
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    progressBar.progress = newProgress
                    // The bar is hidden only at exactly 100 and shown again as soon as a new load
                    // reports less.
                    if (newProgress == 100) {
                        progressBar.visibility = View.GONE
                    } else {
                        progressBar.visibility = View.VISIBLE
                    }
                }

                // Delegates to the mode-based routing below, whose return value tells the WebView
                // whether the request was taken.
                override fun onShowFileChooser(webView: WebView?,
                                               filePathCallback: ValueCallback<Array<Uri>>?,
                                               fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                    // Android 5.0
                    return openFileChooserImplForAndroid5(webView, filePathCallback, fileChooserParams)
                }

                // The dialog can't be cancelled, so the user must choose. The answer is passed
                // with retain set to false, so the same origin is asked again on its next request.
                override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                    AlertDialog.Builder(requireContext())
                            .setMessage("$origin 请求获取您的位置")
                            .setPositiveButton("允许") { _, _ -> callback?.invoke(origin, true, false) }
                            .setNegativeButton("拒绝") { _, _ -> callback?.invoke(origin, false, false) }
                            .setCancelable(false)
                            .show()
                    super.onGeolocationPermissionsShowPrompt(origin, callback)
                }

            })

            // A touch-down at the very top moves the page to scrollY 1. Returning false leaves the
            // event for the WebView to handle as usual.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN && mWebView.scrollY <= 0) {
                    mWebView.scrollTo(0, 1)
                }
                false
            }
        }

        // The argument title is shown at once and is later replaced by the page's own title in
        // onReceivedTitle.
        arguments?.let {
            isBackVisibleAlway = it.getBoolean(EXTRA_BACK_VISIBLE_ALWAY, false)
            val accountTmp = it.getParcelable<Account?>(EXTRA_ACCOUNT)
            it.getString(EXTRA_TITLE)?.let {
                title_text.text = it
            }
        }
    }

    /**
     * Reloads the current page if the WebView has a URL. Otherwise it rebuilds the start URL the
     * way the pageData1 observer does, and then clears the error state.
     */
    private fun refresh() {
        val url : String? = mWebView.url
        if(url != null && mWebView.url.isNotEmpty()){
            // Pages under /Apply/ other than /Apply/ApplyRecord are never reloaded. The spinner
            // stops and the method returns before the error state is cleared.
            if(mWebView.url.contains("/Apply/") && !mWebView.url.contains("/Apply/ApplyRecord")){
                swipeRefreshLayout.isRefreshing = false
                return
            }
            //重载
            mWebView.reload()
        }else{
            //全部重载
            val url = arguments?.getString(EXTRA_URL)
            if(url != null){
                var urlTmp : String? = arguments?.getString(EXTRA_URL)
                // Same title keywords and '&phone=…&token=…' suffix as the pageData1 observer, so
                // a full reload asks for the same URL as the first load.
                if(getArguments()?.getString(EXTRA_TITLE)?.contains("黑名单") == true || getArguments()?.getString(EXTRA_TITLE)?.contains("陌生人") == true)
                    urlTmp += "&phone=${account?.phone}&token=${account?.token}"
                if(urlTmp != null)
                    WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView,urlTmp)
            }

        }
        // Cleared only after a reload or a fresh load has started, so the next onReceivedTitle can
        // update the toolbar.
        isErrorHappen = false
        error_layout.visibility = View.GONE
    }

    /**
     * Closes the host activity; does nothing if the fragment is no longer attached.
     */
    open fun finish(){
        activity?.finish()
    }

    /**
     * Opens ChatActivity with chatType 1 and the account's customerService value as userId.
     */
    private fun openChat(account: Account){
        val it = Intent(requireContext(),ChatActivity::class.java)
        it.putExtra("chatType",1)
        it.putExtra("userId",account.customerService)
        startActivity(it)
    }

    /**
     * Sets the error flag, empties the current document's body through JavaScript and shows the
     * native overlay on top. Any exception, such as reading resources while detached, is only
     * printed.
     */
    private fun loadErrorPage(view: WebView?, errorCode: Int, description: String?){
        try{
            isErrorHappen = true
            view?.loadUrl("javascript:document.body.innerHTML=\"\"")
            error_layout.visibility = View.VISIBLE
            showToast(resources.getString(R.string.bad_network))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Also reachable from page scripts through JSHookHelper. Bridge schemes are dropped, and a URL
     * containing GoAddPersonInfo in any case opens OwnerAddActivity with request code 530.
     */
    override fun openUrl(url: String){
        if(url.isNullOrEmpty()){
           return
        }
        when {
            url.startsWith("wvjbscheme://") -> {
                return
            }
            url.startsWith("spdbbank://") -> {
                return
            }
            url.contains("GoAddPersonInfo",true) ->{
                OwnerAddActivity.openForResult(this,530)
                return
            }
        }
        // The page here gets the app's JS bridges, so only the site the screen opened on and WeChat Pay's check page
        // load in it; a link to any other site opens in the system's browser below.
        val host = Uri.parse(url).host
        // If the start URL gave no host, the first host passed here becomes startHost.
        if (startHost == null) startHost = host
        val ownSite = host == startHost || url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")
        // javascript: URLs load in place whatever the host. Non-network schemes such as tel: and
        // network URLs on other hosts go to the external intent below.
        if((URLUtil.isNetworkUrl(url) && ownSite) || url.startsWith("javascript:")){
            isErrorHappen = false
            error_layout.visibility = View.GONE

            // When the payment check page carries a redirect_url parameter, that value is sent as
            // the Referer header. Without the parameter the page loads with no extra header.
            if(url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb") && !TextUtils.isEmpty(Uri.parse(url).getQueryParameter("redirect_url"))){
                var map = hashMapOf<String,String>("Referer" to Uri.parse(url).getQueryParameter("redirect_url"))
                WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView,url, map)
            }else{
                WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView,url)
            }
            return
        }else{
            // Hands the URI to whichever activity handles ACTION_VIEW for it. If none does,
            // startActivity throws and only a toast is shown.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse(url)
                intent.data = uri
                startActivity(intent)
            } catch (e: Exception) {
                showToast("启动失败")
            }
        }
    }

    /**
     * Registers two JS bridges, passGuardManager and smart, enables JavaScript and storage, turns
     * off file-URL cross access, and tags the user agent.
     */
    @SuppressLint("AddJavaInterface")
    private fun initSettings(){
        val settings: WebSettings = mWebView.settings
        // Sets the license on PFPassGuardEdit before PassGuardManager is obtained and attached to
        // the WebView.
        PFPassGuardEdit.setLicense("TEhxcWRtc3lCMHJCcStwPVjlX429HDotr84nhdpnjSjumN9OYZkXDDJwmkxQT5LPyjKSMLBYhVUVGCTbJIsBJWaGKfmnOtRLV83JQjr7G6oTP2KrHCDljJYaAkWnG15PMIMmZalNrYV6T9x1B3DYN50hiHVQmcFDKpF1Z0vtYJp3lYnIkJCoFna4h3keHPSHFB7fGMQDA963TJsMUjOJoimixRI4iPJ8m8JNQOhppOWuGfEyYuN7qHSxClTwnr8fdHM4FymfsXPqc8VrZXO0LyPuqq9vLk0aJIKfA5CvrcBwYDuiUMMsjRfyAR1wEbgaJwa2pqETvfuRmvoboGq1e+kcoRGxRSBduZH0Ft0krAX9Ux9=")
        passGuardManager = PassGuardManager.getInstance(context)
        passGuardManager?.setWebView(mWebView)
        mWebView.addJavascriptInterface(passGuardManager,"passGuardManager")
        settings.javaScriptEnabled = true
        // Page scripts reach this fragment's JSHookHelper methods as window.smart through a JSHook
        // bound to the host activity.
        mWebView.addJavascriptInterface(JSHook(requireActivity(),this),"smart")
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.setGeolocationEnabled(true)
        settings.defaultTextEncodingName = "UTF-8"
        settings.loadsImagesAutomatically = true

        // From API 16 the setters are called directly. Older versions reach them by reflection,
        // where getMethod throws rather than returning null if a setter is missing. Any failure is
        // printed and the defaults stay.
        if (Build.VERSION.SDK_INT >= 16) {
            settings.setAllowFileAccessFromFileURLs(false)
            settings.setAllowUniversalAccessFromFileURLs(false)
        } else {
            try {
                val settingsClass = settings.javaClass
                val method = settingsClass.getMethod("setAllowUniversalAccessFromFileURLs", Boolean::class.javaPrimitiveType!!)
                if (method != null) {
                    method.invoke(settings, java.lang.Boolean.valueOf(false))
                }

                val method2 = settingsClass.getMethod("setAllowFileAccessFromFileURLs", Boolean::class.javaPrimitiveType!!)
                if (method2 != null) {
                    method2.invoke(settings, java.lang.Boolean.valueOf(false))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance()
        }

        //MIXED_CONTENT_COMPATIBILITY_MODE:https中允许加载http资源(混合模式)
        if (Build.VERSION.SDK_INT >= 21) {
            settings.mixedContentMode = 2
        }

        //设置UserAgent
        val defUserAgent = settings.userAgentString + "; SCAndroid ;app_version/3.2.9"
        settings.userAgentString = defUserAgent
    }

    /**
     * Consumes back while the WebView has history. Returning false leaves the key to the caller.
     */
    override fun onBackPressed(): Boolean {
        if(canGoBack()){
            mWebView.goBack()
            return true
        }
        return false
    }

    protected fun canGoBack(): Boolean {
        return mWebView.canGoBack()
    }

    protected val currentUrl: String? get() {
        return mWebView.getUrl()
    }

    /**
     * After imagePickHelper, only the IDCameraActivity codes are handled. With a waiting page
     * callback, a successful shot goes to checkFaceExist and is answered in faceCheckResult, while
     * any other result answers the page at once with no arguments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePickHelper.onActivityResult(requestCode,resultCode,data)
        when(requestCode){
            REQ_CAMERA_IDCARD,REQ_CAMERA_FACE,REQ_CAMERA_ATT ->{
                /**
                 * camera callback
                 */
                if(cameraCallBack != null){
                    if(resultCode == Activity.RESULT_OK){
                        data?.run {
                            viewModel.checkFaceExist(requestCode, IDCameraActivity.getImagePath(this))
                        }
                    }else{
                        cameraCallBack?.call("")
                        cameraCallBack = null
                    }
                }
            }
        }
    }

    /**
     * Only grantResults[0] is checked, and 0 is PERMISSION_GRANTED. On denial, the settings prompt
     * appears only if a permission is permanently denied, and a REQUEST_PERMISSION_SETTING result
     * runs requestLocation again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        imagePickHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            REQUEST_LOCATION ->{
                if(grantResults.isNotEmpty() && grantResults[0] == 0){
                    requestLocationInternal()
                }else{
                    if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, *locationPermissionsList)) {
                        EasyPermissionsEx.goSettings2Permissions(this,
                                "需要定位权限来查询您当前所在城市是否支持我们的服务,但是该权限被禁止,您可以到设置中更改",
                                "去设置",
                                REQUEST_PERMISSION_SETTING
                        )
                    }
                }
            }
            REQUEST_PERMISSION_SETTING ->{
                requestLocation()
            }
        }
    }

    /**
     * Holds the chooser callback only while a FACE, IDCARD or ATT photo is being checked. The
     * DEFAULT and multi-image paths answer the callback they were given and never store it here.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * From Lollipop, true means the request was taken. Modes other than open and open-multiple get
     * an empty array at once. A null params object leaves the callback unanswered.
     */
    private fun openFileChooserImplForAndroid5(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){

            when(fileChooserParams?.mode){
                WebChromeClient.FileChooserParams.MODE_OPEN ->{
                    openSingleImageSelector(filePathCallback)
                }
                WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE ->{
                    openMultiImageSelector(filePathCallback)
                }
                null ->{
                    // no params: the callback is left untouched
                }
                else ->{
                    filePathCallback?.onReceiveValue(emptyArray())
                }
            }
            return true
        }else{
            filePathCallback?.onReceiveValue(emptyArray())
        }
        return false
    }

    private fun openMultiImageSelector(filePathCallback: ValueCallback<Array<Uri>>?){
        val fragmentManager = activity?.supportFragmentManager
        if(fragmentManager != null){
            BottomAlertDialog.Builder(fragmentManager).setOptions(listOf("拍照","相册"),object : OnOptionsClickListener{
                override fun onClick(which: Int) {
                    imagePickHelper.startPick(if(which == 0) PickLocation.CAMERA else PickLocation.GALLERY,object : PickMultiImageCallback{
                        override fun onImagePicked(imageList: List<String>) {
                            val imgUri = mutableListOf<Uri>()
                            imageList.forEach {
                                val uri = Uri.parse("file://$it")
                                imgUri.add(uri)
                            }
                            filePathCallback?.onReceiveValue(imgUri.toTypedArray())
                        }

                        override fun onCancel() {
                            filePathCallback?.onReceiveValue(null)
                        }

                    },5)
                }

            })
                    .setOnDismiss(object : OnDismissListener{
                        override fun onDismiss(dialog: BottomAlertDialog) {
                            filePathCallback?.onReceiveValue(null)
                        }

                    })
                    .build()
        }
    }

    /**
     * Branches on cameraType as set by the page. Only DEFAULT shows the sheet and crops; the other
     * types send the photo through checkFaceExist with their REQ_CAMERA_* code.
     */
    private fun openSingleImageSelector(filePathCallback: ValueCallback<Array<Uri>>?){
        when(cameraType){
            JSHookHelper.CameraType.DEFAULT ->{
                val fragmentManager = activity?.supportFragmentManager
                if(fragmentManager != null){
                    BottomAlertDialog.Builder(fragmentManager).setOptions(listOf("拍照","相册"),object : OnOptionsClickListener{
                        override fun onClick(which: Int) {
                            imagePickHelper.startPick(if(which == 0) PickLocation.CAMERA else PickLocation.GALLERY,object : PickImageCallback{
                                override fun onImagePicked(imageFile: File) {
                                    filePathCallback?.onReceiveValue(arrayOf(Uri.parse("file://${imageFile.absolutePath}")))
                                }

                                override fun onCancel() {
                                    filePathCallback?.onReceiveValue(null)
                                }

                            },CropConfig(600,600,1f,1f))
                        }

                    })
                            .setOnDismiss(object : OnDismissListener{
                                override fun onDismiss(dialog: BottomAlertDialog) {
                                    filePathCallback?.onReceiveValue(null)
                                }

                            })
                            .build()
                }
            }
            JSHookHelper.CameraType.FACE ->{
                imagePickHelper.startPick(PickLocation.CAMERA_FACE,object : PickImageCallback{
                    override fun onImagePicked(imageFile: File) {
                        // The callback is stored only after a photo exists, and faceCheckResult
                        // answers it using the request code passed here.
                        this@WebPageFragment.filePathCallback = filePathCallback
                        viewModel.checkFaceExist(REQ_CAMERA_FACE,imageFile.absolutePath)

                    }

                    // Cancelling answers null at once and ends the page's camera type instead of
                    // waiting for the timer.
                    override fun onCancel() {
                        filePathCallback?.onReceiveValue(null)
                        handler.removeMessages(RESET_CAMERA_TYPE)
                        cameraType = JSHookHelper.CameraType.DEFAULT
                    }

                },null)
            }
            JSHookHelper.CameraType.IDCARD ->{
                imagePickHelper.startPick(PickLocation.CAMERA_IDCARD,object : PickImageCallback{
                    override fun onImagePicked(imageFile: File) {
                        this@WebPageFragment.filePathCallback = filePathCallback
                        viewModel.checkFaceExist(REQ_CAMERA_IDCARD,imageFile.absolutePath)
                    }

                    override fun onCancel() {
                        filePathCallback?.onReceiveValue(null)
                        handler.removeMessages(RESET_CAMERA_TYPE)
                        cameraType = JSHookHelper.CameraType.DEFAULT
                    }

                },null)
            }
            JSHookHelper.CameraType.ATT ->{
                imagePickHelper.startPick(PickLocation.CAMERA_ATT,object : PickImageCallback{
                    override fun onImagePicked(imageFile: File) {
                        this@WebPageFragment.filePathCallback = filePathCallback
                        viewModel.checkFaceExist(REQ_CAMERA_ATT,imageFile.absolutePath)
                    }

                    override fun onCancel() {
                        filePathCallback?.onReceiveValue(null)
                        handler.removeMessages(RESET_CAMERA_TYPE)
                        cameraType = JSHookHelper.CameraType.DEFAULT
                    }

                },null)
            }
        }
    }

    /**
     * Answers the page directly. Success sends the quoted file URL; a cancel or closing the sheet
     * sends an empty argument list. No face check is involved.
     */
    private fun openCameraDefault(callback: JSHookCallback){
        val fragmentManager = activity?.supportFragmentManager
        if(fragmentManager != null){
            BottomAlertDialog.Builder(fragmentManager).setOptions(listOf("拍照","相册"),object : OnOptionsClickListener{
                override fun onClick(which: Int) {
                    imagePickHelper.startPick(if(which == 0) PickLocation.CAMERA else PickLocation.GALLERY,object : PickImageCallback{
                        override fun onImagePicked(imageFile: File) {
                            callback.call("'file://${imageFile.absolutePath}'")
                        }

                        override fun onCancel() {
                            callback.call("")
                        }

                    },CropConfig(600,600,1f,1f))
                }

            })
                    .setOnDismiss(object : OnDismissListener{
                        override fun onDismiss(dialog: BottomAlertDialog) {
                            callback.call("")
                        }

                    })
                    .build()
        }
    }

    /**
     * Replaces any earlier waiting page callback and launches IDCameraActivity from the host
     * activity. onActivityResult matches the result by its REQ_CAMERA_IDCARD code.
     */
    private fun openCameraForID(callback: JSHookCallback){
        cameraCallBack = callback
        IDCameraActivity.openForResult(requireActivity(),IDCameraActivity.TYPE_IDCARD, REQ_CAMERA_IDCARD)
    }

    /**
     * Like openCameraForID, but with TYPE_FACE and REQ_CAMERA_FACE, which faceCheckResult answers
     * with the quoted file URL.
     */
    private fun openCameraForFace(callback: JSHookCallback){
        cameraCallBack = callback
        IDCameraActivity.openForResult(requireActivity(),IDCameraActivity.TYPE_FACE, REQ_CAMERA_FACE)
    }

    /**
     * Like openCameraForID, but with TYPE_ATT and REQ_CAMERA_ATT, which faceCheckResult answers
     * with base64 and the current coordinates.
     */
    private fun openCameraForATT(callback: JSHookCallback){
        cameraCallBack = callback
        IDCameraActivity.openForResult(requireActivity(),IDCameraActivity.TYPE_ATT, REQ_CAMERA_ATT)
    }

    /**
     * Posts to the UI thread because a bridge call may arrive on another thread and view state
     * must change on the UI thread.
     */
    override fun setRefreshEnable(enable: Boolean) {
        requireActivity().runOnUiThread {
            find<VerticalSwipeRefreshLayout>(R.id.swipe_layout).isEnabled = enable
        }
    }

    override fun initMenu(text: String, url: String, openInNewPage: Boolean, callback: JSHookCallback?) {
        if(TextUtils.isEmpty(text) || TextUtils.isEmpty(url)){
            return
        }
        requireActivity().runOnUiThread {

        }
    }

    override fun setMenuVisible(visible: Boolean) {
        requireActivity().runOnUiThread {

        }
    }

    /**
     * Starts the location flow for the page. The result comes back later through the locationData
     * observer, not as a return value.
     */
    override fun getLocation(){
        Log.d("Tag","JS主动获取地理位置并上传")
        requestLocation()
    }

    /**
     * Requires both fine and coarse location. If either is missing it asks with REQUEST_LOCATION,
     * whose answer arrives in onRequestPermissionsResult.
     */
    private fun requestLocation(){
        val context = requireContext()
        if(EasyPermissionsEx.hasPermissions(context,*locationPermissionsList)){
            requestLocationInternal()
        }else{
            EasyPermissionsEx.requestPermissions(this,"需要定位权限来查询您当前所在城市是否支持我们的服务", REQUEST_LOCATION,*locationPermissionsList)
        }
    }

    private fun requestLocationInternal(){
        viewModel.requestCurrentLocation()
    }


    /**
     * The companion's init runs when WebPageFragment is first initialized, so the native library
     * is loaded before initSettings touches PFPassGuardEdit.
     */
    companion object {
        init {
            System.loadLibrary("PFPassGuard")
        }

        /**
         * A Handler message code, separate from the activity and permission request codes below.
         */
        const val RESET_CAMERA_TYPE = 0x1000

        /**
         * 拍照识别识别类型
         */
        const val REQ_CAMERA_IDCARD = 0x0100
        const val REQ_CAMERA_FACE = 0x0101
        const val REQ_CAMERA_ATT = 0x0102

        /**
         * Passed as varargs to the permission check, the request and the permanently-denied test,
         * so all three use the same pair.
         */
        val locationPermissionsList : Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        const val REQUEST_LOCATION = 0x0123
        const val REQUEST_PERMISSION_SETTING = 0x0124

        const val EXTRA_BACK_VISIBLE_ALWAY = "extra_back_visible_alway"
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_URL = "extra_url"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_ACCOUNT = "extra_account"

        /**
         * With null args the fragment has no arguments, so no URL is ever loaded and the title
         * stays as the layout set it.
         */
        fun newInstance(args :Bundle?):WebPageFragment{
            val fragment = WebPageFragment()
            if(args != null) fragment.arguments = args
            return  fragment
        }
    }

    /**
     * Runs after the view is gone and destroys the manager created in initSettings, then releases
     * the shared instance for this context.
     */
    override fun onDestroy() {
        super.onDestroy()
        passGuardManager?.destroy()
        PassGuardManager.release(context)
    }

}
