/*
 * Requires implementers to expose three separate lists through independent getters, holding
 * VHCategoryEntity, VisitingHelpCompanyNameEntity and VisitingHelpOtherCategoryEntity items
 * respectively, each typed as the List interface rather than a concrete collection.
 */
package com.selrivo.user.modules.notifygate.events.manager;

import com.selrivo.user.modules.notifygate.entity.VHCategoryEntity;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpCompanyNameEntity;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpOtherCategoryEntity;

import java.util.List;

public interface IVisitingHelpDataEvent {

public List<VHCategoryEntity>  getVhCategories();
public List<VisitingHelpCompanyNameEntity>  getVhCompanies();
public List<VisitingHelpOtherCategoryEntity> getVhOtherCategories();



}
