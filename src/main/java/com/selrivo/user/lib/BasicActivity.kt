/*
 * Base activity that shows fragments inside one container view below a toolbar with an up arrow.
 * onCreate inflates the layout, registers a back stack listener, sets the toolbar as the action
 * bar and stores the container. replaceFragment and addFragment then commit tag-keyed transactions
 * into that container. The up arrow runs the normal back press, which pops the back stack.
 */
package com.selrivo.user.lib

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseFragment

open class BasicActivity : AppCompatActivity() {
    lateinit var container: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_view_container)
        FragmentManagerExtension()
        supportFragmentManager.addOnBackStackChangedListener(
            ActivityClickListener(0, supportFragmentManager)
        )
        val toolbar: Toolbar = findViewById(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // container must be set before any call to setContentView(View); an earlier call throws
        // UninitializedPropertyAccessException on the lateinit field.
        container = findViewById(R.id.container)!!
    }

    /**
     * Final, so subclasses cannot remap the up arrow: home is consumed as a back press and other
     * items go to the default handling.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setContentView(view: View) {
        container.removeAllViews()
        container.addView(view)
    }

    @Throws(IllegalStateException::class)
    fun replaceFragment(
        fragment: CommonBaseFragment,
        tag: String,
        shouldAddToBStack: Boolean
    ) {
        // skip if a fragment with this tag is already visible or added
        val fm: FragmentManager = supportFragmentManager
        val fragmentByTag: Fragment? = fm.findFragmentByTag(tag)
        // Because of this check, calling twice with the same tag does not put a second copy into
        // the container.
        if (null != fragmentByTag && (fragmentByTag.isVisible || fragmentByTag.isAdded)) {
            return
        }
        val fragmentTransaction: FragmentTransaction = fm.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.anim_slide_in_right,
            R.anim.anim_slide_out_left
        )
        fragmentTransaction.replace(
            R.id.container, fragment, tag
        )
        // The tag is also the name of the back stack entry; without the flag, back does not undo
        // this replacement.
        if (shouldAddToBStack) fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
    }

    @Throws(IllegalStateException::class)
    fun addFragment(
        fragment: CommonBaseFragment,
        tag: String,
        shouldAnimate: Boolean,
        shouldAddToBStack: Boolean
    ) {
        // skip if a fragment with this tag is already visible or added
        val fm: FragmentManager = supportFragmentManager
        val fragmentByTag: Fragment? = fm.findFragmentByTag(tag)
        if (null != fragmentByTag && (fragmentByTag.isVisible || fragmentByTag.isAdded)) {
            return
        }
        val fragmentTransaction: FragmentTransaction = fm.beginTransaction()
        if (shouldAnimate) {
            fragmentTransaction.setCustomAnimations(
                R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_left
            )
        }
        // Unlike replaceFragment, the animation is optional here and the new fragment is added
        // over the ones already in the container.
        fragmentTransaction.add(
            R.id.container, fragment, tag
        )

        if (shouldAddToBStack) fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
