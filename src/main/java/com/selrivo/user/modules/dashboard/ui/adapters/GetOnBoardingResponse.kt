package com.selrivo.user.modules.dashboard.ui.adapters

/** The onboarding cards that LaunchpadGridAdapter shows, one header each. */
class GetOnBoardingResponse(val onboardingCard: List<OnboardingCard> = ArrayList()) {
    class OnboardingCard(val onboardingHeader: String? = null)
}
