package com.selrivo.user.modules.shared

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selrivo.user.R

/**
 * Shown when the user has no access to any of their flats: says so and offers nothing else.
 */
class ExecutiveLockDeactivateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.up_no_flat_access) })
    }
}
