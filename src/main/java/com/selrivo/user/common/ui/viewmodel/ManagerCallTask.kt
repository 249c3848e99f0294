/*
 * A Runnable that carries up to five string arguments and, when run, forwards them to one manager
 * call chosen by taskKind. Most kinds start an outgoing call through the communication manager;
 * the others request applicant details, dashboard data or subscription status. run returns
 * nothing, so any result has to come back through those managers.
 */
package com.selrivo.user.common.ui.viewmodel

import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.admin.manager.AdminOpsManager
import com.selrivo.user.modules.dashboard.manager.DashboardManager
import com.selrivo.user.modules.userprofile.manager.UserProfileManager

class ManagerCallTask(val primaryValue: String?,
                      val secondValue: String?,
                      val thirdValue: String?,
                      val fourthValue: String?,
                      val fifthValue: String?,
                      val taskKind:Int
)
    : Runnable{


    override fun run() {
        // taskKind selects the manager call requested by the creating screen
        when(taskKind){
            0 ->{
                // Kinds 0 and 4 assert that primaryValue, thirdValue and fourthValue are non-null,
                // so a null in any of them throws NullPointerException on the executor thread
                // before the call starts.
                ManagerFactory.getCommunicationManager().startOutgoingCall(
                    primaryValue!!, secondValue, thirdValue!!, fourthValue!!,
                    fifthValue,false)
            }
            1 ->{
                AdminOpsManager.instance.engine.getApplicantDetails(
                    primaryValue,
                    secondValue,
                    thirdValue,
                    fourthValue,
                    fifthValue
                )
            }
            // Kinds 2, 5 and any unlisted kind pass all five values through unchecked with the
            // last flag false; only kinds 3 and 7 pass true.
            2 ->{
                ManagerFactory.getCommunicationManager().startOutgoingCall(
                    primaryValue, secondValue, thirdValue, fourthValue,
                    fifthValue,false)
            }
            3 ->{
                ManagerFactory.getCommunicationManager().startOutgoingCall(
                    primaryValue,
                    secondValue,
                    thirdValue,
                    fourthValue,
                    fifthValue,true
                )
            }
            4 ->{
                ManagerFactory.getCommunicationManager().startOutgoingCall(
                    primaryValue!!, secondValue, thirdValue!!, fourthValue!!,
                    fifthValue,false)
            }
            5 ->{
                ManagerFactory.getCommunicationManager().startOutgoingCall(
                    primaryValue, secondValue, thirdValue, fourthValue,
                    fifthValue,false)
            }
            6 ->{
                // The five values sit between fixed flags: true before them, then true and false
                // after.
                DashboardManager.instance.requestDashboardData(true,primaryValue,secondValue,thirdValue,fourthValue,fifthValue,true,false)

            }
            7 ->{
                ManagerFactory.getCommunicationManager().startOutgoingCall(primaryValue,secondValue,thirdValue,fourthValue,fifthValue,true)

            }
            8 ->{
                UserProfileManager.instance.engine.getSubscriptionStatus2(primaryValue,secondValue,thirdValue,fourthValue,fifthValue)
            }
            else ->{
                ManagerFactory.getCommunicationManager().startOutgoingCall(
                    primaryValue, secondValue, thirdValue, fourthValue,
                    fifthValue,false)
            }
        }
    }
}
