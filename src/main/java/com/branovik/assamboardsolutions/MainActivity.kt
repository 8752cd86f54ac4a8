/*
 * Runs the app's main screen: a drawer layout holding a toolbar, a bottom navigation bar and a
 * side navigation drawer, all over one fragment container. onCreate builds the binding by hand and
 * starts Firebase, App Check, two background tasks, an in-app update check and a topic
 * subscription. It then wires five top-level destinations into the action bar and bottom bar, and
 * routes drawer taps to onNavigationItemSelected, which opens other activities, store pages or a
 * logout dialog. updateLoginMenuItems keeps the login and logout drawer items in step with the
 * stored login state; onStart and the logout flow both call it.
 */
package com.branovik.assamboardsolutions

import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import app.resources2.InjectableActivity
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.branovik.assamboardsolutions.activities.AboutUsActivity
import com.branovik.assamboardsolutions.activities.FaqPage
import com.branovik.assamboardsolutions.activities.SubscribedActivity
import com.branovik.assamboardsolutions.activities.UserFilterActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.api.ApiUtilities
import com.branovik.assamboardsolutions.authentication.LoginActivity
import com.branovik.assamboardsolutions.payment.RemoveAdsActivity
import com.branovik.assamboardsolutions.utils.Config
import com.branovik.assamboardsolutions.utils.SharedPref
import com.shashank.sony.fancygifdialoglib.FancyGifDialog
import databinding.ActivityMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : InjectableActivity(0), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set once in onCreate; because it is lateinit, reading it earlier throws. onStart and the
     * menu callbacks run after onCreate, so they can use it.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Built in onCreate from the top-level destinations and the drawer; onSupportNavigateUp reads
     * it to choose between opening the drawer and popping back.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    lateinit var sharedPref: SharedPref
    /**
     * Name of the private SharedPreferences file opened at the end of onCreate, next to the
     * day/night switch.
     */
    private val prefsName = "nightModePrefs"

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root is inflated with no parent and then cast, so a layout whose root is not a
        // DrawerLayout fails here with a ClassCastException.
        val layout = layoutInflater.inflate(R.layout.activity_main, null, false) as DrawerLayout

        val containerId: Int = R.id.fragmentContainer
        // Each required child is looked up by id before the binding is built; if one is missing,
        // onCreate stops at once with an exception that names the resource.
        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(layout, containerId)
        if (fragmentContainer == null) {
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(containerId))
        }

        val toolbarId: Int = R.id.myToolbar
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(layout, toolbarId)
        if (toolbar == null) {
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(toolbarId))
        }
        val navViewId: Int = R.id.nav_view
        val navView = ViewBindings.findChildViewById<BottomNavigationView>(layout, navViewId)
        if (navView == null) {
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(navViewId))
        }

        val navigationViewId: Int = R.id.navigation_view
        val bindingNavigationView = ViewBindings.findChildViewById<NavigationView>(layout, navigationViewId)
        if (bindingNavigationView == null) {
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(navigationViewId))
        }
        // Later code reads root, myToolbar, navView, navigationView and drawerLayout from this
        // object.
        binding = ActivityMainBinding(layout, layout, fragmentContainer, toolbar, navView, bindingNavigationView, 9)

        // Must run before the findViewById calls below, which search the content view set here.
        setContentView(binding.root as DrawerLayout)

        FirebaseApp.initializeApp(this)
        // The provider factory is installed only after initializeApp. Each App Check token request
        // is served by the Play Integrity provider, taken from the app's component container.
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory { app -> app.get(PlayIntegrityAppCheckProvider::class.java) }

        if (Config.INSTANCE.isLogin(this)) {
            val userId = Config.INSTANCE.getUserId(this)
            // Runs only for a logged-in user, on the IO dispatcher. This scope is not tied to the
            // activity, so the task keeps running if the activity is destroyed.
            CoroutineScope(Dispatchers.IO).launch(block = LoggedInUserTask(userId, this, null))
        }
        // If getInstance returns null, the safe call makes apiInterface null, and the startup task
        // receives that null.
        val apiInterface = ApiUtilities.INSTANCE.getInstance(this)?.create(ApiInterface::class.java)
        // Unlike the login task, this one runs in lifecycleScope and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = ApiStartupTask(apiInterface, this, null))

        val supportToolbar = binding.myToolbar as MaterialToolbar
        setSupportActionBar(supportToolbar)

        val drawerLayout: DrawerLayout = findViewById(R.id.drawerLayout)
        val navigationView: NavigationView = findViewById(R.id.navigation_view)

        // A null tint list keeps each drawer icon's own colours instead of tinting them all with
        // one colour.
        navigationView.setItemIconTintList(null);

        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The immediate (blocking) update flow starts only when an update is available and the
        // store allows the immediate type for it. Request code 100 tags the result of that flow.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 100)
            }
        }

        // Subscribes this device to the topic so messages sent to that topic reach it. The
        // returned task is not observed, so a failure goes unnoticed here.
        FirebaseMessaging.getInstance().subscribeToTopic("branovik")

        // Round the drawer's right-hand corners
        val radius = resources.getDimension(R.dimen.roundcorner)
        // Assumes the drawer's background is a MaterialShapeDrawable; any other drawable throws
        // here. Only the top-right and bottom-right corners are changed, and the left corners keep
        // their shape.
        val shapeDrawable = navigationView.background as MaterialShapeDrawable
        shapeDrawable.shapeAppearanceModel = shapeDrawable.shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.ROUNDED, radius)
            .build()

        val bottomNav = binding.navView as BottomNavigationView
        // Finds the navigation host fragment in the container; the !! throws if no fragment is
        // attached under that id.
        val navController =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.findNavController()
        // On these five destinations the toolbar shows the drawer icon instead of an Up arrow, and
        // navigateUp opens the drawer.
        val topLevelDestinations = setOf(
            R.id.homeFragment,
            R.id.bookSolutionFragment,
            R.id.questionPaperFragment,
            R.id.jeeNeetFragment,
            R.id.moreFragment
        )

        // ────────────────────────────────────────────────
        // 1. AppBarConfiguration – drawer bada hamburger icon + top-level fragments
        // ────────────────────────────────────────────────
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinations,
            drawerLayout
        )

        // ────────────────────────────────────────────────
        // 2. Drawer handling (NavigationView)
        // ────────────────────────────────────────────────
        // ActionBar ko drawer ke saath link karo (hamburger icon)
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Drawer item click → NavController se navigate
        navigationView.setupWithNavController(navController)

        // ────────────────────────────────────────────────
        // 3. Bottom Navigation handling
        // ────────────────────────────────────────────────
        // Bottom nav item click → NavController se navigate
        bottomNav.setupWithNavController(navController)


        // Calling this after setupWithNavController replaces the listener NavigationUI installed.
        // Drawer taps therefore reach onNavigationItemSelected in this class, not the
        // NavController.
        val boundNavigationView = binding.navigationView as NavigationView
        boundNavigationView.setNavigationItemSelectedListener(this)

        val sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE)
        val menuItem = boundNavigationView.menu.findItem(R.id.day_night)
        val actionView = menuItem.actionView
        // The switch lives in the action view of the day_night drawer item; the !! throws if that
        // item has no action view.
        val darkModeToggler = actionView!!.findViewById<View>(R.id.drawer_switch) as SwitchMaterial

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true makes the inflated option menu, including changeLanguage, visible in the
        // toolbar.
        menuInflater.inflate(R.menu.option_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.changeLanguage -> {
                // Open UserFilterActivity when Change Language is selected
                startActivity(Intent(this, UserFilterActivity::class.java))
            }
        }
        // Always returns false, even after handling changeLanguage, so AppCompat keeps processing
        // the item; for the Home/Up button that leads to onSupportNavigateUp.
        return false
    }

    /**
     * Returns true for every item, including fav_items (which only shows a toast) and day_night
     * (which does nothing), so the tapped item is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.fav_items -> {
                closeDrawer()
                Toast.makeText(this, "Fav", Toast.LENGTH_SHORT).show()
            }

            R.id.user_option -> {
                closeDrawer()
                val intent = Intent(this, UserFilterActivity::class.java)
                startActivity(intent)
            }

            R.id.day_night -> {


            }

            R.id.shareMenu -> {
                closeDrawer()
                try {
                    // Shares a plain-text store address built from this app's package name,
                    // through a chooser. Any exception while starting it is caught and ignored.
                    val i = Intent(Intent.ACTION_SEND)
                    i.setType("text/plain")
                    i.putExtra(Intent.EXTRA_SUBJECT, "My application name")
                    val sAux = "https://play.google.com/store/apps/details?id="
                    i.putExtra(Intent.EXTRA_TEXT, (sAux + this.packageName).trimIndent())
                    startActivity(Intent.createChooser(i, "Select"))
                } catch (e: Exception) {
                }
            }

            R.id.rateUs -> {
                closeDrawer()
                // The market: scheme opens only if an installed app handles it, else the web store.
                val viewIntent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName))
                try {
                    startActivity(viewIntent)
                } catch (e: ActivityNotFoundException) {
                    // Fallback when no installed app handles the market: scheme: the same details
                    // page opened as a web address.
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                }
            }

            R.id.moreApps -> {
                closeDrawer()
                // Same pattern as rateUs: first try a market: search for the publisher, then fall
                // back to the web developer page if no app handles it.
                try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://search?q=pub:Dev+Library")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/developer?id=Dev+Library")
                        )
                    )
                }
            }

            R.id.contactDeveloper -> {
                closeDrawer()
                val intent = Intent(this, AboutUsActivity::class.java)
                startActivity(intent)
            }

            R.id.login -> {
                closeDrawer()
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
            R.id.faq -> {
                val intent = Intent(this, FaqPage::class.java)
                startActivity(intent)
            }
            R.id.logout -> {
                closeDrawer()
                val dialogBuilder = MaterialAlertDialogBuilder(this)
                dialogBuilder.setView(R.layout.logout_dialog)
                // The dialog cannot be dismissed by back or outside taps; only the logout text or
                // imageView4 closes it.
                dialogBuilder.setCancelable(false)

                val alertDialog = dialogBuilder.create()
                alertDialog.show()

                // findViewById on the dialog only finds views after show() has inflated them, so
                // this must follow show(); the !! throws if the layout lacks the view.
                alertDialog.findViewById<TextView>(R.id.logout)!!.setOnClickListener {
                    val journalRef: DatabaseReference =
                        FirebaseDatabase.getInstance().reference.child("users")
                            .child(Config.INSTANCE.getUserId(this))
                    // Writes the string "null", not a null value, into the user's "token" child
                    // under users/<userId>.
                    val token = mapOf(
                        "token" to "null"
                    )
                    // addOnCompleteListener fires on both success and failure of the database
                    // write. So Firebase sign-out, local logout and the "Success" toast happen
                    // even if the write failed.
                    journalRef.updateChildren(token).addOnCompleteListener {
                        Firebase.auth.signOut()
                        Config.INSTANCE.logoutLogin(this)
                        Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show()
                        // After local logout this hides logout and shows login again, without
                        // waiting for the next onStart.
                        updateLoginMenuItems()
                        alertDialog.dismiss()
                    }
                }

                alertDialog.findViewById<ImageView>(R.id.imageView4)!!
                    .setOnClickListener {
                        alertDialog.dismiss()
                    }

            }

            R.id.subscription -> {
                closeDrawer()
                // Subscribed users, as told by getStatus returning true, go to SubscribedActivity;
                // all others go to the ad-removal purchase screen.
                if (Config.INSTANCE.getStatus(this))
                    startActivity(Intent(this, SubscribedActivity::class.java))
                else
                    startActivity(Intent(this, RemoveAdsActivity::class.java))
            }

        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, so a login finished in LoginActivity shows
        // in the drawer when the user returns.
        updateLoginMenuItems()
    }

    /**
     * Keeps exactly one of login and logout visible. Example: when isLogin is true, logout is
     * shown and login hidden; when it is false, the reverse.
     */
    fun updateLoginMenuItems() {
        val navigationView = binding.navigationView as NavigationView
        val menu = navigationView.menu
        if (Config.INSTANCE.isLogin(this)) {
            menu.findItem(R.id.logout).isVisible =
                true
            menu.findItem(R.id.login).isVisible =
                false
        } else {
            menu.findItem(R.id.login).isVisible =
                true
            menu.findItem(R.id.logout).isVisible =
                false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.fragmentContainer)
        // On a top-level destination navigateUp opens the drawer; elsewhere it pops the back
        // stack. If neither applies, the default Up handling runs.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        val drawerLayout = binding.drawerLayout as DrawerLayout
        // An open start drawer takes the first back press and is closed instead of leaving the
        // screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
        } else {
            // Otherwise a confirmation dialog asks first. "Yes" runs the default back behaviour,
            // which finishes the activity; "No" and cancelling leave the screen open.
            FancyGifDialog.Builder(this)
                .setTitle("Alert")
                .setMessage("Are you sure want to exit!")
                .setTitleTextColor(R.color.titleTextColor)
                .setDescriptionTextColor(R.color.descriptionText)
                .setNegativeBtnText("No")
                .setNegativeBtnBackground(R.color.positiveButton)
                .setPositiveBtnText("Yes")
                .setPositiveBtnBackground(R.color.negativeButton)
                .setGifResource(R.drawable.exit)   //pass your gif, png or jpg
                .isCancellable(true)
                .setOnPositiveClicked { super.onBackPressed() }
                .setOnNegativeClicked { }
                .build()
        }
    }

    fun closeDrawer() {
        val drawerLayout = binding.drawerLayout as DrawerLayout
        // Closes every open drawer in the layout, not just the start drawer.
        drawerLayout.closeDrawers()
    }
}
