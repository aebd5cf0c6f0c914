/*
 * Runs the main drawer screen: it fetches the user's menu from the server, builds an expandable
 * side menu from the cached menu, and picks the first fragment from launch or notification extras
 * or from the first menu entry. Group and child clicks are routed by numeric menu id to fragments,
 * the purchase page, the dialer or confirmation dialogs. The flow is init, then getUserData, then
 * prepareListData, then setUpFragment, and every reload goes through that chain. menuList,
 * isAssetUser, isDashCamUser and the launch fields fromWhere, notificationType and id are shared
 * across these steps and the click handlers. A push token is registered once, and a preference
 * flag marks that it was done.
 */
package biz.valsanor.assettracker.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.adasreport.AdasReportsFragment
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.core.activity.CoreDrawerActivity
import biz.valsanor.assettracker.data.alerts.SaveFirebaseTokenRequest
import biz.valsanor.assettracker.data.home.DisConnectHOSDataRequest
import biz.valsanor.assettracker.data.home.GetUserDataRequest
import biz.valsanor.assettracker.data.login.LoginRepository
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.model.Menu
import biz.valsanor.assettracker.model.SubMenu
import biz.valsanor.assettracker.model.trips.Trip
import biz.valsanor.assettracker.ui.adapter.ExpandableListAdapter
import biz.valsanor.assettracker.ui.dialog.AppDialog
import biz.valsanor.assettracker.ui.dialog.ProgressDialog
import biz.valsanor.assettracker.ui.fragment.ChangePasswordFragment
import biz.valsanor.assettracker.ui.fragment.ConnectToHosFragment
import biz.valsanor.assettracker.ui.fragment.ContactViewFragment
import biz.valsanor.assettracker.ui.fragment.CreateAlertFragment
import biz.valsanor.assettracker.ui.fragment.CreateTripFragment
import biz.valsanor.assettracker.ui.fragment.CreateUpdateAlertFragments
import biz.valsanor.assettracker.ui.fragment.DriverViolationFragment
import biz.valsanor.assettracker.ui.fragment.DriversFragment
import biz.valsanor.assettracker.ui.fragment.HomeFragment
import biz.valsanor.assettracker.ui.fragment.IncidentFragment
import biz.valsanor.assettracker.ui.fragment.LocationsFragment
import biz.valsanor.assettracker.ui.fragment.LockVideosFragment
import biz.valsanor.assettracker.ui.fragment.LogsFragment
import biz.valsanor.assettracker.ui.fragment.PurchasePageFragment
import biz.valsanor.assettracker.ui.fragment.RoleFragment
import biz.valsanor.assettracker.ui.fragment.ViewAlertsFragments
import biz.valsanor.assettracker.ui.fragment.ViewTripsFragment
import biz.valsanor.assettracker.ui.listener.ConnectDisconnectHosListner
import biz.valsanor.assettracker.ui.listener.DialogListener
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.SharedPrefsHelper

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * [CoreDrawerActivity] that acts as Main Home motherActivity
 */
class HomeActivity : CoreDrawerActivity() , DialogListener<String>, ExpandableListView.OnGroupClickListener,
    ExpandableListView.OnChildClickListener,
    ExpandableListView.OnGroupExpandListener, ConnectDisconnectHosListner {

    /**
     * Created in onActionBarAttached. HosDisconnected dereferences it with !!, so it may only run
     * after that callback.
     */
    private var progressDialog: ProgressDialog? = null
    companion object {
        /**
         * Log tag used when building the token request body fails.
         */
        const val TAG = "HomeActivity"
        /**
         * SharedPrefsHelper key holding the push token, so it is not fetched again once cached.
         */
        const val FIREBASE_TOKEN = "firebasetoken"

        /**
         * Casts to ViewTripsFragment, so passing any other fragment throws ClassCastException. The
         * only caller checks the type first and then switches the list to finished trips.
         */
        fun updateTripStatus(currentLoadedFragment: Fragment){
            val viewTripsFragment = currentLoadedFragment as ViewTripsFragment
            viewTripsFragment.resetData("Finished Trips")
        }
    }

    /**
     * lateinit, assigned in onDrawerAttached. drawerBlueIcon, drawerWhiteIcon and
     * setToolbarBackground throw if they run before it is set.
     */
    private lateinit var toolbar: Toolbar
    private var drawer: DrawerLayout? = null
    private var expandableListView: ExpandableListView? = null
    private var imgLogo: ImageView? = null
    /**
     * Preference key, not a flag value. init checks only whether the key exists, and skips token
     * registration once it has been saved after a successful send.
     */
    val isInsertUpdateTokenInserted = "isInsertUpdateTokenInserted"
    /**
     * Empty until it is read from preferences or fetched from FirebaseMessaging. init uses
     * emptiness to decide whether to fetch.
     */
    private var tokenFirebase = ""
    /**
     * Launch "type" extra. "trip" and "incident", compared ignoring case, take priority over
     * fromWhere in setUpFragment.
     */
    private var notificationType: String? = ""
    /**
     * Launch "id" extra, used as the trip id when notificationType is "trip". It stays 0 if no id
     * was ever supplied.
     */
    private var id: Int = 0

    /**
     * Launch source, from the "from" extra or from onHOSConnect. setUpFragment dereferences it
     * with !!, so it must never become null.
     */
    private var fromWhere: String? = ""

    /**
     * Set in prepareListData when menu id 1 is among the first three groups. Nothing shown here
     * resets it, so it stays true for the life of the activity.
     */
    private var isAssetUser: Boolean = false
    /**
     * Same rule as isAssetUser, for menu id 2. When it is false, the dash cam entries lead to the
     * purchase page.
     */
    private var isDashCamUser: Boolean = false
    /**
     * Set by onDisconnected and cleared by onConnected, so a reload only happens after a real drop
     * in connection.
     */
    private var isDisconnected: Boolean = false
    /**
     * Set by showHomeFragment. It is cleared when setUpFragment handles the menu-id-3 default, and
     * onConnected reloads only while it is true.
     */
    private var isShowingHomeFragment: Boolean = false

    /**
     * Top menus followed by bottom menus, rebuilt in prepareListData. Its indices are the
     * ExpandableListView group positions that the click handlers use.
     */
    var menuList: MutableList<Menu> = ArrayList()
    /**
     * Maps each Menu to its child list, or to null when it has none. As a HashMap key, lookups
     * depend on Menu's equals and hashCode.
     */
    var listDataChild: HashMap<Menu, List<SubMenu>?>? = null


    /**
     * Looks up the views that prepareListData and the click handlers later dereference with !!,
     * and sets the default blue drawer icon.
     */
    override fun onDrawerAttached() {
        expandableListView = findViewById(R.id.listMenu)
        toolbar = findViewById(R.id.toolbar)
        imgLogo = toolbar.findViewById(R.id.imgLogo)
        drawer = findViewById(R.id.drawer)
        drawerBlueIcon()
    }


    /**
     * Blue drawer icon, used for screens with the plain toolbar.
     */
    fun drawerBlueIcon(){
        toolbar.setNavigationIcon(R.drawable.ic_drawer_blue)

    }

    /**
     * White drawer icon, used when the toolbar shows a purchase page image background.
     */
    fun drawerWhiteIcon(){
        toolbar.setNavigationIcon(R.drawable.ic_drawer_white)
    }


    /**
     * Marks a configuration change for [DriversFragment] when the state is restored
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // setUpFragment installs the default fragment only while this is false, so the restored
        // fragment is not replaced after a configuration change.
        DriversFragment.isConigChanged = true
    }


        /**
         * Stores the new intent so this.intent returns it. It reacts only when "from" is present,
         * and then calls setUpFragment directly without reloading the menu.
         */
        override fun onNewIntent(intent: Intent) {
super.onNewIntent(intent)
        setIntent(intent)
        if(this.intent.extras != null)
        if(this.intent.extras!!.containsKey("from")){
            fromWhere = this.intent.extras!!.getString("from")
            // "type" and "id" are overwritten only when their keys are present. Otherwise the
            // earlier values remain and still steer setUpFragment.
            if(this.intent.extras!!.containsKey("type")){
                notificationType = this.intent.extras!!.getString("type")
            }
            if(this.intent.extras!!.containsKey("id")){
                id = this.intent.extras!!.getInt("id")
            }
            setUpFragment(true)
        }
    }

    /**
     * Called when activity's actionBar is attached to activity
     * Reads the launch extras, creates the progress dialog,
     * closes the drawer and loads the user data
     */
    override fun onActionBarAttached() {
        super.onActionBarAttached()
        // The nested if covers the whole block, so extras without "from" are ignored, including
        // any "type" and "id".
        if(this.intent.extras != null)
        if(this.intent.extras!!.containsKey("from")){
             fromWhere = this.intent.extras!!.getString("from")
            if(this.intent.extras!!.containsKey("type")){
                notificationType = this.intent.extras!!.getString("type")
            }
            if(this.intent.extras!!.containsKey("id")){
               id = this.intent.extras!!.getInt("id")
            }

        }
        // Must be created here, before any HOS disconnect can run.
        progressDialog = ProgressDialog(this)
        drawer!!.closeDrawers()
         // true allows setUpFragment to install the default fragment once the menu is built.
         init(true)
    }

    /**
     * Starts the menu load and, if no successful send is recorded, registers the push token.
     * Progress shown here is hidden in setUpFragment at the end of the getUserData chain.
     */
    fun init(isCalled : Boolean)
    {
        if(!isFinishing){
           showProgress(true)
        }
        getUserData(isCalled)

        // has() checks only for the key, so any stored value counts as already registered.
        if(!SharedPrefsHelper.getInstance().has(isInsertUpdateTokenInserted)) {
            // A cached token is sent right away. After that, tokenFirebase is non-empty, which
            // skips the fetch below.
            if (SharedPrefsHelper.getInstance().has(FIREBASE_TOKEN)) {
                tokenFirebase =
                    SharedPrefsHelper.getInstance().get(FIREBASE_TOKEN) as String
                saveFireBaseToken(tokenFirebase)
            }
            // Fetches a token only when none was cached. A failed task only logs, leaving the
            // token empty so a later init tries again.
            if (tokenFirebase.isEmpty()) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(object : OnCompleteListener<String> {
                    override fun onComplete(task: Task<String>) {

                        if (!task.isSuccessful) {
                            Log.w(javaClass.name, "Fetching FCM registration token failed", task.exception)
                            return
                        }

                        // Get new FCM registration token
                        tokenFirebase = task.result
                        SharedPrefsHelper.getInstance().save(FIREBASE_TOKEN,tokenFirebase)
                        saveFireBaseToken(tokenFirebase)
                    }
                })
            }
        }
    }

    /**
     * Reloads with isCalled false after a reconnect, and only while the dashboard is shown. The
     * default fragment is therefore not reinstalled, but the fromWhere targets still apply.
     */
    override fun onConnected() {
        if (isDisconnected) {
            if(isShowingHomeFragment)
                init(false)
        }
        isDisconnected = false
    }


    /**
     * Rebuilds the drawer from the cached menu without a server call. An empty source skips the
     * default fragment. Any other value is stored in fromWhere, and "hoslocation" opens locations
     * in setUpFragment.
     */
    override fun onHOSConnect(from: String) {
        fromWhere = from
        if(from.isEmpty()){
            prepareListData(false)
        }else {
            prepareListData(true)
        }
    }


    /**
     * Only records the drop. The reload waits for onConnected.
     */
    override fun onDisconnected() {
        isDisconnected = true
    }

    /**
     * To get the remaining side menu data from server
     */
    fun getUserData(isCalled :Boolean) {
        // Every outcome (success, failure, no connection) ends in prepareListData, so the drawer
        // is built from the last saved menu even offline. New data is saved only when output
        // exists and customErrorState is "0".
        GetUserDataRequest(null, object : DataRequest.DataRequestTransactions{
            override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>) {

                when (dataRequest) {
                    is GetUserDataRequest -> {
                        val loginRepository = LoginRepository.getInstance()
                        if (dataRequest.output != null && dataRequest.output!!.customErrorState == "0") {
                            val output = dataRequest.output!!
                            // Puts the stored auth token on the response before saveMenu stores
                            // it.
                            output.token = UserPreference.getToken()
                            loginRepository.saveMenu(output)
                        }
                        prepareListData(isCalled)
                    }
                }
            }
            override fun onDataRequestProgress(progress: Float) {
                Log.d(javaClass.name, "getUserData onDataRequestProgress")
            }
            override fun onDataRequestFailed(dataRequest: DataRequest<*, *>) {
                Log.d(javaClass.name, "getUserData onDataRequestFailed")
                prepareListData(isCalled)
            }
            override fun onNoInternetConnection(dataRequest: DataRequest<*, *>) {
                prepareListData(isCalled)
            }
        }).enqueue().liveData
    }

    /**
     * Sends the token together with ANDROID_ID, deviceType 1, and the user's contact, company and
     * branch ids as JSON. A JSONException is only logged, and the body is still sent with whatever
     * fields were added.
     */
    private fun saveFireBaseToken(firebaseToken: String){
        var deviceUid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val user = UserPreference.getUser()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("deviceUid", deviceUid)
            jsonObject.put("token", firebaseToken)
            jsonObject.put("deviceType", 1)
            jsonObject.put("contactId", user.contactID)
            jsonObject.put("companyId", user.companyID)
            jsonObject.put("branchId", user.branchID)
        } catch (e: JSONException) {
            // e.message!! throws if the exception has no message.
            Log.e(TAG, e.message!!)
        }

        val map =jsonObject.toString()
        val body: RequestBody = map.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        SaveFirebaseTokenRequest(
            body, null, object : DataRequest.DataRequestTransactions{
                override fun onDataRequestProgress(progress: Float) {
                    Log.d(javaClass.name, "onDataRequestProgress")
                }

                override fun onDataRequestFailed(dataRequest: DataRequest<*, *>) {
                    Log.d(javaClass.name, "onDataRequestFailed")
                }

                override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>) {
                    // An empty token, as sent on logout, never marks registration done. A failure
                    // or no connection also leaves the key unset, so init retries later.
                    if(firebaseToken.isNotEmpty()) {
                        when (dataRequest) {
                            is SaveFirebaseTokenRequest -> {
                                SharedPrefsHelper.getInstance().save(isInsertUpdateTokenInserted,true)
                            }
                        }
                    }
                }

                override fun onNoInternetConnection(dataRequest: DataRequest<*, *>) {
                }
            }).enqueue().liveData
    }

    /**
     * Shows the fragment for the notification or launch source,
     * otherwise the default fragment for the first menu when [isCalled] is true
     */
    private fun setUpFragment(isCalled : Boolean){
        // Hides the progress shown by init. The checks run in priority order: notification type,
        // then fromWhere, then the default for the first menu.
        showProgress(false)
       // String?.equals handles a null receiver and returns false, so a null type falls through to
       // the fromWhere checks.
       if (notificationType.equals("trip", true)) {
                val trip = Trip()
                // The Trip carries only the id from the extras. TripDetailsActivity is started on
                // top, and this activity stays underneath.
                trip.tripId = id
                TripDetailsActivity.startTripDetailsActivity(this, trip, true)
       }else if(notificationType.equals("incident", true)){
           replaceFragment(IncidentFragment())
       } else
        if(fromWhere!!.isNotEmpty() && fromWhere.equals("notification",true)){
            replaceFragment(IncidentFragment())
        }else if(fromWhere!!.isNotEmpty() && fromWhere.equals("Active Trips",true)){
            replaceFragment(ViewTripsFragment.getInstance("Active Trips"))
        }else if(fromWhere!!.isNotEmpty() && fromWhere.equals("Finished Trips",true)){
            replaceFragment(ViewTripsFragment.getInstance("Finished Trips"))
        }else if(fromWhere!!.isNotEmpty() && fromWhere.equals("hoslocation",true)){
            // Clears the locations screen's failure flag before it is shown again.
            LocationsFragment.INTERNETFAILURE = ""
            findViewById<View>(R.id.tabsAssets).visibility = View.GONE
            replaceFragment(LocationsFragment.getInstance())
       }else if (AppUtils.getVisibleFragment(this) == null && !DriversFragment.isConigChanged && isCalled) {
           DriversFragment.isConigChanged = false
           val fragment = HomeFragment()
           val bundle = Bundle()
           // The first group decides the default. For example, if menuList[0].menuId is 2,
           // HomeFragment opens with assestType 1 and from "DashCams". Id 3 shows locations, or a
           // blank HomeFragment with an open drawer after showHomeFragment.
           when {
               menuList[0].menuId==1 -> {
                   bundle.putInt("assestType", 0)
                   bundle.putString("from", "Assets")
                   fragment.arguments = bundle
                   replaceFragment(fragment)
               }
               menuList[0].menuId==2 -> {
                   bundle.putInt("assestType", 1)
                   bundle.putString("from", "DashCams")
                   fragment.arguments = bundle
                   replaceFragment(fragment)
               }
               menuList[0].menuId==3 -> {
                   if(!isShowingHomeFragment) {
                       findViewById<View>(R.id.tabsAssets).visibility = View.GONE
                       val fragment = LocationsFragment.getInstance()
                       fragment.arguments = bundle
                       replaceFragment(fragment)
                   }else{
                       isShowingHomeFragment = false
                       findViewById<View>(R.id.tabsAssets).visibility = View.GONE
                       openDrawer()
                       bundle.putString("from", "blank")
                       fragment.arguments = bundle
                       replaceFragment(fragment)
                   }
               }
               else -> {
                   // Any other first id opens the dash cam purchase page for non-dash-cam users.
                   // For dash cam users nothing is loaded.
                   if (!isDashCamUser) {
                       showPurchasePage("DashCams", false,0)
                   }
               }

           }
       }
    }

    /**
     * To get the root view of the current screen
     */
    override fun getRootView(): View = findViewById(R.id.rootView)

    /**
     * Builds the drawer from UserPreference's cached menu, then hands off to setUpFragment so the
     * fragment choice sees the fresh menuList and flags.
     */
    private fun prepareListData(isCalled : Boolean) {
        UserPreference.getUser()
        val mobileMenu = UserPreference.getMenu()
        val menuData = mobileMenu.mobileMenu
        val loginRepository = LoginRepository.getInstance()
        // HOS company id and name are saved only when the server sent them, so earlier values are
        // kept otherwise.
        if(mobileMenu.hosCompanyId != null) {
            loginRepository.savehosCompanyId(mobileMenu.hosCompanyId)
        }
        if(mobileMenu.hosCompanyName != null) {
            loginRepository.savehosCompany(mobileMenu.hosCompanyName)
        }
        val topMenuList = menuData.topMenu
        val bottomMenuList = menuData.bottomMenu
        // Appends a version label entry with menuId 0 and no children. Id 0 has no branch in
        // onGroupClick, so tapping it does nothing.
        val menu = Menu()
        menu.menuId = 0
        menu.child = ArrayList()
        menu.menuName = "${getString(R.string.app_version)} 4.4.6"
        bottomMenuList.add(menu)
        // Overwrites any viewLine values already on the bottom entries, so exactly one entry is
        // flagged, the first.
        for (i in bottomMenuList.indices) {
            when (i) {
                0 -> bottomMenuList[i].viewLine = true
                else -> bottomMenuList[i].viewLine = false
            }
        }

        // Clears old groups so repeated calls do not add duplicates.
        if (menuList.size > 0) {
            menuList.clear()
        }

        menuList.addAll(topMenuList!!)

        menuList.addAll(bottomMenuList!!)
         listDataChild = HashMap()

         // Each menu gets its own child list as its value, or null when it has no children,
         // matching what ExpandableListAdapter receives.
         for (i in menuList.indices) {
             if (menuList[i].child.size > 0) {
                 val childList = menuList[i].child
                 for (j in childList.indices) {
                     this.listDataChild!![menuList[i]] = childList
                 }
             } else {
                 this.listDataChild!![menuList[i]] = null
             }
         }

        // Only the first three menus decide whether the user has assets or dash cams
        for (i in 0..2) {
            // Requires at least three groups, because menuList[i] is read for indices 0, 1 and 2.
            if (menuList[i].menuId == 1) {
                isAssetUser = true
            }
            if (menuList[i].menuId == 2) {
                isDashCamUser = true
            }
        }
        // The tabs are only ever shown here, never hidden, so they stay as they were for users
        // with neither id.
        if (isAssetUser || isDashCamUser) {
            findViewById<View>(R.id.tabsAssets).visibility = View.VISIBLE
        }

       // A new adapter is set on each rebuild, and this activity handles group, child and expand
       // events.
       val expandableListAdapter  = ExpandableListAdapter(this, menuList, listDataChild)
        expandableListView!!.setAdapter(expandableListAdapter)
        expandableListView!!.setChildDivider(resources.getDrawable(android.R.color.transparent, null))
        expandableListView!!.setDivider(resources.getDrawable(android.R.color.transparent, null))
        // setDividerHeight takes pixels, so this is a 2px transparent gap.
        expandableListView!!.setDividerHeight(2)
        expandableListView!!.setOnGroupClickListener(this)
        expandableListView!!.setOnGroupExpandListener(this)
        expandableListView!!.setOnChildClickListener(this)
        setUpFragment(isCalled)
    }

    /**
     * Handles the back button depending on the fragment shown:
     * finishes on the home screen, otherwise returns to the assets screen
     * or pops the back stack
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(fragmentContainer)
        val homeFragment = HomeFragment()
        val bundle = Bundle()
        // A null fragment also finishes the activity, as when the container is empty.
        if (fragment is HomeFragment || fragment is LockVideosFragment || fragment == null){
                finish()
        }else if( fragment is ViewAlertsFragments||
                    fragment is ChangePasswordFragment ||
                    fragment is CreateTripFragment ||
                    fragment is ViewTripsFragment||
                    fragment is ConnectToHosFragment) {

            // These five screens return to the Assets HomeFragment, with the tabs visible and the
            // assets title.
            findViewById<View>(R.id.tabsAssets).visibility = View.VISIBLE
            supportActionBar!!.setTitle(R.string.lbl_assets)
            bundle.putInt("assestType", 0)
            bundle.putString("from", "Assets")
            homeFragment.arguments = bundle
            replaceFragment(homeFragment)

         }else if(fragment is LogsFragment){
           // Logs, violations and alert editing go back to whatever fragment is below them on the
           // back stack.
           supportFragmentManager.popBackStack()
       }else if(fragment is DriverViolationFragment){
            supportFragmentManager.popBackStack()
       }else if(fragment is CreateUpdateAlertFragments){
            supportFragmentManager.popBackStack()
        }else if(fragment is IncidentFragment) {
            bundle.putInt("assestType", 0)
            bundle.putString("from", "Assets")
            homeFragment.arguments = bundle
            replaceFragment(homeFragment)
        } else  if(fragment is RoleFragment) {
            bundle.putInt("assestType", 0)
            bundle.putString("from", "Assets")
            homeFragment.arguments = bundle
            replaceFragment(homeFragment)
        }else if(fragment is PurchasePageFragment){
            // Reruns the launch choice, so a stored notification type or fromWhere target opens
            // again. Otherwise the default loads only if setUpFragment's checks pass.
            setUpFragment(true)
        } else if(fragment is LocationsFragment){
            // Resets the map view state before popping. Any fragment type not listed falls
            // through, and back then does nothing, because super.onBackPressed is never called.
            fragment.showHideViews(false)
            supportFragmentManager.popBackStack()
        }

    }


    /**
     * Resource ids and empty titles handed to the base drawer activity.
     */
    override fun getDrawerLayoutId() = R.id.drawer

    override fun getFragmentContainer() = R.id.mainContainer

    override fun getLayout() = R.layout.activity_home

    override fun getNavigationViewId() = R.id.navMenu

    override fun getScreenSubTitle() = ""

    override fun getScreenTitle() = ""

    override fun getToolbarId() = R.id.toolbar

    /**
     * Dismissing a dialog needs no action.
     */
    override fun onCancel(data: String) {
    }

    /**
     * Runs for any accepted AppDialog that has this activity as its listener. The data argument is
     * not checked.
     */
    override fun onAccepted(data: String?) {
        // Must run before logout, because saveFireBaseToken reads the current user right away. The
        // empty token also keeps the registration key unset.
        saveFireBaseToken("")
        FirebaseMessaging.getInstance().deleteToken()
        UserPreference.logout()
        this.startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }


    /**
     * Single-element array holding the last expanded group position, with -1 meaning none.
     */
    val prevExpandPosition = intArrayOf(-1)
    /**
     * Dispatches on the group's menu id and records the visible fragment for in-place updates.
     * Returning false leaves the default expand and collapse to ExpandableListView, so ids without
     * a branch get only that.
     */
    override fun onGroupClick(expandableListView: ExpandableListView, view: View, i: Int, l: Long): Boolean {
        Log.d("HomeActivity", "onGroupClick i: $i isOnlyDashCamUser: $isDashCamUser")
        val homeFragment = HomeFragment()
        val bundle = Bundle()
        currentLoadedFragment = supportFragmentManager.findFragmentById(fragmentContainer)
       when (menuList[i].menuId) {
            1 -> {
                // Assets
                drawerBlueIcon()
                setToolbarBackground(0)
                findViewById<View>(R.id.tabsAssets).visibility = View.GONE
                // Non-asset users see the asset purchase page. Asset users reuse a visible
                // HomeFragment through updateData, or get a new one with assestType 0.
                if (!isAssetUser) {
                    drawerWhiteIcon()
                    showPurchasePage("Assets", false,0)
                } else {
                    findViewById<View>(R.id.tabsAssets).visibility = View.VISIBLE
                    if (currentLoadedFragment is HomeFragment) {
                        (currentLoadedFragment as HomeFragment).updateData(0, "Assets")
                    } else {
                        bundle.putInt("assestType", 0)
                        bundle.putString("from", "Assets")
                        homeFragment.arguments = bundle
                        replaceFragment(homeFragment)
                    }
                }
                    drawer!!.closeDrawers()
            }
            2 -> {
                // Dash cams
                if (!isDashCamUser) {
                    drawerWhiteIcon()
                    showPurchasePage("DashCams", false,0)
                    drawer!!.closeDrawers()
                }
            }
            21 -> {
                // Logout
                findViewById<View>(R.id.tabsAssets).visibility = View.GONE
                drawer!!.closeDrawers()
                // Asks for confirmation. Acceptance is handled in onAccepted.
                val msg = AppDialog(rootView, this, this)
                msg.openDialog(getString(R.string.are_you_sure),getString(R.string.logout_from_app), getString(R.string.yes), "HomeActivity")


            }
            20 ->{
                // Help: dial the support number
                setToolbarBackground(0)
                findViewById<View>(R.id.tabsAssets).visibility = View.GONE
              // ACTION_DIAL only opens the dialer with the number filled in and places no call.
              val phnNo = Uri.parse("tel:1-800-555-0100")
                this.startActivity(Intent(Intent.ACTION_DIAL, phnNo))
            }
            9 -> {
                // Incident report

                drawerBlueIcon()
                setToolbarBackground(0)
                findViewById<View>(R.id.tabsAssets).visibility = View.GONE
                replaceFragment(IncidentFragment())
                drawer!!.closeDrawers()

            }
            65 -> {
                // Tail light tracker
                drawerWhiteIcon()
                findViewById<View>(R.id.tabsAssets).visibility = View.GONE
                // The flag passed to the purchase page is the inverse of banner, while the raw
                // banner value is saved. For example, banner false saves false and passes true.
                val updateConatactCalled = !menuList.get(i).banner
                SharedPrefsHelper.getInstance().save("updatecontactmenucalled",menuList.get(i).banner)
                showPurchasePage("TailLightTracker", updateConatactCalled,menuList.get(i).menuId)
                drawer!!.closeDrawers()
            }
            33 -> {
                // Connect to HOS
                drawerBlueIcon()
                setToolbarBackground(0)
                findViewById<View>(R.id.tabsAssets).visibility = View.GONE
                replaceFragment(ConnectToHosFragment())
                drawer!!.closeDrawers()
            }
            66 -> {
                // ADAS reports
                drawerBlueIcon()
                setToolbarBackground(0)
                findViewById<View>(R.id.tabsAssets).visibility = View.GONE
                replaceFragment(AdasReportsFragment())
                drawer!!.closeDrawers()
            }
        }
        return false
    }

    /**
     * i is the group position and i1 is the child position. The child is cast to SubMenu and
     * dispatched on its own menu id. The tabs are hidden first, and only id 32 shows them again.
     */
    override fun onChildClick(expandableListView: ExpandableListView, view: View, i: Int, i1: Int, l: Long): Boolean {
        findViewById<View>(R.id.tabsAssets).visibility = View.GONE
        var menuPosition = 0
        var childPosition = 0
        menuPosition = i
        childPosition = i1
        currentLoadedFragment = supportFragmentManager.findFragmentById(fragmentContainer)
        val bundle: Bundle
        val homeFragment: HomeFragment
        val subMenu = menuList[menuPosition].child[childPosition] as SubMenu
        bundle = Bundle()
        homeFragment = HomeFragment()
        when (subMenu.menuId) {
            4 -> {
                // Locations
                drawerBlueIcon()
                setToolbarBackground(0)
                Handler()
                drawer!!.closeDrawers()
                LocationsFragment.INTERNETFAILURE = ""
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                replaceFragment(LocationsFragment.getInstance())
            }
            5 -> {
                // Drivers
                drawerBlueIcon()
                setToolbarBackground(0)
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                replaceFragment(DriversFragment())
                drawer!!.closeDrawers()
            }
            10 -> {
                // Locked videos
                drawerBlueIcon()
                setToolbarBackground(0)
                // A visible LockVideosFragment is refreshed in place instead of being replaced.
                if (currentLoadedFragment is LockVideosFragment
                ) {
                    (currentLoadedFragment as LockVideosFragment).resetData()
                }else{
                    replaceFragment(LockVideosFragment())
                }
                drawer!!.closeDrawers()

            }
            32 -> {
                // Road safety events
                drawerBlueIcon()
                setToolbarBackground(0)
                // Non-dash-cam users see the purchase page with the parent group's id. Others
                // reuse or create a HomeFragment with assestType 1.
                if (!isDashCamUser) {
                    drawerWhiteIcon()
                  showPurchasePage("DashCams", false,menuList[menuPosition].menuId)
                } else {
                    findViewById<View>(R.id.tabsAssets).visibility =  View.VISIBLE
                    if (currentLoadedFragment is HomeFragment) {
                        (currentLoadedFragment as HomeFragment).updateData(1, "DashCams")
                    } else {
                        bundle.putInt("assestType", 1)
                        bundle.putString("from", "DashCams")
                        homeFragment.arguments = bundle
                        replaceFragment(homeFragment)
                    }
                }
                drawer!!.closeDrawers()
            }
            31 -> {
                // Profile: branch managers and admins get the role screen
                drawerBlueIcon()
                setToolbarBackground(0)
                drawer!!.closeDrawers()
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                val user = UserPreference.getUser()
                // Role names are compared ignoring case. Users in either role get RoleFragment,
                // and all others get the contact view.
                if(user.roleName.equals("BRANCH MANAGER",true) ||user.roleName.equals("BRANCH ADMIN",true))
                    replaceFragment(RoleFragment())
                else
                    replaceFragment(ContactViewFragment())
            }
            22 -> {
                // Logs
                drawerBlueIcon()
                setToolbarBackground(0)
                drawer!!.closeDrawers()
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                replaceFragment(LogsFragment.getInstance())
            }
            30 -> {
                // Driver violations
                drawerBlueIcon()
                setToolbarBackground(0)
                drawer!!.closeDrawers()
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                replaceFragment(DriverViolationFragment.getInstance())
            }
            19 -> {
                // Change password
                drawerBlueIcon()
                setToolbarBackground(0)
                drawer!!.closeDrawers()
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                replaceFragment(ChangePasswordFragment.getInstance())
            }
            15 -> {
                // Create trip
                drawerBlueIcon()
                setToolbarBackground(0)
                drawer!!.closeDrawers()
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                replaceFragment(CreateTripFragment.getInstance())
            }
            16 -> {
                // Active trips
                drawerBlueIcon()
                setToolbarBackground(0)
                drawer!!.closeDrawers()
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                // When trips are already shown, the list switches only if it is in Finished Trips
                // mode. If it is already in Active Trips, nothing changes.
                if (currentLoadedFragment is ViewTripsFragment) {
                    if ((currentLoadedFragment as ViewTripsFragment).getTripType() == "Finished Trips") {
                        (currentLoadedFragment as ViewTripsFragment).resetData("Active Trips")
                    }
                }else {
                    replaceFragment(ViewTripsFragment.getInstance("Active Trips"))
                }
            }
            17 -> {
                // Finished trips
                drawerBlueIcon()
                setToolbarBackground(0)
                drawer!!.closeDrawers()
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                if (currentLoadedFragment is ViewTripsFragment) {
                    if ((currentLoadedFragment as ViewTripsFragment).getTripType() == "Active Trips") {
                        // The type check above guarantees the cast in updateTripStatus succeeds.
                        updateTripStatus(currentLoadedFragment)
                    }
                }else {
                    replaceFragment(ViewTripsFragment.getInstance("Finished Trips"))
                }
            }
            7 -> {
                // View alerts
                drawerBlueIcon()
                setToolbarBackground(0)
                drawer!!.closeDrawers()
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                replaceFragment(ViewAlertsFragments())
            }
            8 -> {
                // Create alert
                drawerBlueIcon()
                setToolbarBackground(0)
                drawer!!.closeDrawers()
                findViewById<View>(R.id.tabsAssets).visibility =  View.GONE
                replaceFragment(CreateAlertFragment())

            }
            13 -> {
                // Dash cams purchase
                drawerWhiteIcon()

                drawer!!.closeDrawers()
                // An open purchase page is updated in place with the dash cam type and the parent
                // group id.
                if (currentLoadedFragment is PurchasePageFragment) {
                    (currentLoadedFragment as PurchasePageFragment).updateData(
                        "DashCams",
                        false,
                        menuList[menuPosition].menuId
                    )
                } else {
                    showPurchasePage("DashCams", false,menuList[menuPosition].menuId)
                }
            }
            12 -> {
                // Assets purchase
                drawerWhiteIcon()

                drawer!!.closeDrawers()
                // Same as id 13, but for the asset purchase type.
                if (currentLoadedFragment is PurchasePageFragment) {
                    (currentLoadedFragment as PurchasePageFragment).updateData(
                        "Assets",
                        false,
                        menuList[menuPosition].menuId
                    )
                } else {
                    showPurchasePage("Assets", false,menuList[menuPosition].menuId)
                }
            }
            34->{
                // Disconnect HOS company
                drawer!!.closeDrawers()
                // Asks for confirmation through the same dialog listener as logout.
                val msg = AppDialog(rootView, this, this)
                msg.openDialog(getString(R.string.are_you_sure),getString(R.string.disconnected_hos), getString(R.string.disconnect), "HomeActivity")
            }
        }
        return false
    }

    /**
     * Shows the dashboard layout again by rebuilding the menu
     */
    fun showHomeFragment() {
        // Marks the dashboard request, so the menu-id-3 default shows a blank HomeFragment with
        // the drawer open. Clearing isConigChanged lets that default branch run.
        isShowingHomeFragment = true
        DriversFragment.isConigChanged = false
        prepareListData(true)
    }

    /**
     * To check whether we need to show back button or not
     * @param show true means we need to show back button
     */
    fun showBackButton(show: Boolean) {
        // Passes show and its negation to the base class. The back arrow drawable is set only when
        // showing.
        changeDrawerIndicator(show, !show)
        if (show) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_vector_back_button)
        }
    }

    /**
     * To show or hide the logo in the toolbar
     * @param show true means we need to show the logo
     */
    fun showLogo(show: Boolean) {
        if (imgLogo != null) {
            imgLogo?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * To set the ToolBar Background
     * @param drawableId value is the resourceId
     */
    fun setToolbarBackground(drawableId: Int) {
        // A resource id of 0 removes the background. Callers pass 0 to drop a purchase page image.
        toolbar.setBackgroundResource(drawableId)
    }

    /**
     * To hide the Tabs when there is no SubNavigation is Shown
     */
    fun hideTabs() {
        findViewById<View>(R.id.tabsAssets).visibility = View.GONE
    }

    /**
     * Shows the purchase page with the toolbar header for the given type
     * ("Assets", "DashCams" or "TailLightTracker")
     * @param type is the type of AssestView
     */
    fun showPurchasePage(type: String?, isupdateContactMenuCalled : Boolean?, menuId : Int) {
        // Hides the tabs and sets the toolbar image for the type. An unknown type leaves the
        // background unchanged.
        findViewById<View>(R.id.tabsAssets).visibility = View.GONE
        currentLoadedFragment = supportFragmentManager.findFragmentById(fragmentContainer)
        if (type.equals("Assets")) {
            setToolbarBackground(R.drawable.purchase_asset_img_toolbar)
        } else if (type.equals("DashCams")) {
            setToolbarBackground(R.drawable.purchase_dashcam_img_toolbar)
        } else if (type.equals("TailLightTracker")) {
            setToolbarBackground(R.drawable.puchase_tail_light_img_toolbar)
        }
        // An open purchase page is updated in place. Otherwise a new one gets its type, flag and
        // menuId as arguments.
        if (currentLoadedFragment is PurchasePageFragment) {
            (currentLoadedFragment as PurchasePageFragment).updateData(type,isupdateContactMenuCalled,menuId)
        } else {
            val fragment = PurchasePageFragment()
            val bundle = Bundle()
            bundle.putString("from", type)
            // isupdateContactMenuCalled must not be null when a new fragment is created.
            bundle.putBoolean("isupdateContactMenuCalled", isupdateContactMenuCalled!!)
            bundle.putInt("menuId", menuId)
            fragment.arguments = bundle
            replaceFragment(fragment)
        }
    }

    /**
     * To show the map in full screen
     * when user click on full screen mode icon on [LocationsFragment] UI
     */
    fun showMapFullScreen(show: Boolean) {
        // Full screen hides the tabs and shows a back arrow. Leaving full screen restores both.
        findViewById<View>(R.id.tabsAssets).visibility = if (show) View.GONE else View.VISIBLE
        showBackButton(show)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to every top-level fragment, so each one must filter by requestCode.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * Shows progress, then asks the server to drop the stored HOS company. A failure or a missing
     * connection replaces the progress with an error dialog holding the request's message. On
     * completion it shows the server message, records the event and reloads the menu with isCalled
     * true.
     */
    fun HosDisconnected() {
        progressDialog!!.openDialog("Progress", getString(R.string.progress_disconnected_hos))
        // Uses the HOS company id stored through LoginRepository in prepareListData.
        val hoscompanyid =  UserPreference.getHOSCOMPANYID()
        DisConnectHOSDataRequest(
            hoscompanyid,object : DataRequest.DataRequestTransactions{
                override fun onDataRequestProgress(progress: Float) {
                    println()
                }


                override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>) {
                    when(dataRequest)
                    {
                        is DisConnectHOSDataRequest ->{
                            val output = dataRequest.output
                            // Closes the progress dialog before reusing it to show the server
                            // message.
                            if(progressDialog != null) {
                                if(progressDialog!!.isShowing) {
                                    progressDialog!!.hideDialog()
                                }
                            }
                            progressDialog!!.openDialog("Message", output.message)
                            mMixpanel.track("Disconnected from HOS")
                            // Fetches user data again so the drawer is rebuilt from the server's
                            // current menu.
                            getUserData(true)
                        }
                    }

                }

                override fun onDataRequestFailed(dataRequest: DataRequest<*, *>) {
                    progressDialog!!.openDialog("Error", dataRequest.toString())
                }

                override fun onNoInternetConnection(dataRequest: DataRequest<*, *>) {
                    progressDialog!!.openDialog("Error", dataRequest.toString())
                }

            }
        ).enqueue().liveData
    }


    /**
     * Keeps only one group open. For example, with group 2 expanded, expanding 5 collapses 2 and
     * stores 5. Expanding the same group again collapses nothing.
     */
    override fun onGroupExpand(groupPosition: Int) {
        val lastGroup = prevExpandPosition[0]
        if (lastGroup >= 0 && lastGroup != groupPosition) {
            expandableListView!!.collapseGroup(prevExpandPosition[0])
        }
        prevExpandPosition[0] = groupPosition
    }

}
