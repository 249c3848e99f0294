package com.selrivo.user.modules.userprofile.manager

/**
 * DbController used to control all the db queries
 */

interface IUserDbController {

}
