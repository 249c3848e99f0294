/*
 * Selects a HomeActivity tab when the wrapped effect is a SelectTab, using its tab name.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.modules.dashboard.entity.FlutterScreenEffect

class SelectTabEffectHandler(
    private val homeActivity: HomeActivity,
) : Function1<ContentWrapper<FlutterScreenEffect>?, Unit> {

    override fun invoke(wrapper: ContentWrapper<FlutterScreenEffect>?) {
        val effect = wrapper?.value
        // A null wrapper, a null value or any other effect type fails this check and is ignored.
        if (effect is FlutterScreenEffect.SelectTab) {
            homeActivity.selectTabByName(effect.tab)
        }
    }
}
