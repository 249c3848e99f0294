/*
 * Carries a society's building list plus two strings, which Gson maps from the keys moveinout,
 * res_approval_doc and buildings. The constructor, setters and toString only read or replace these
 * fields.
 */
package com.selrivo.user.modules.flats.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SocietyBuildings {

    @Expose
    @SerializedName("moveinout")
    String moveinout;

    public String getDocumentUpload() {
        return documentUpload;
    }

    public void setDocumentUpload(String documentUpload) {
        this.documentUpload = documentUpload;
    }

    /**
     * The field name differs from its JSON key res_approval_doc; the constructor's resApprovalDoc
     * argument is stored here.
     */
    @Expose
    @SerializedName("res_approval_doc")
    String documentUpload;

    @Expose
    @SerializedName("buildings")
    ArrayList<BuildingPojo> buildings;

    public SocietyBuildings(String moveinout, String resApprovalDoc, ArrayList<BuildingPojo> buildings) {
        this.moveinout = moveinout;
        this.buildings = buildings;
        this.documentUpload = resApprovalDoc;
    }

    public String getMoveinout() {
        return moveinout;
    }

    public void setMoveinout(String moveinout) {
        this.moveinout = moveinout;
    }

    public ArrayList<BuildingPojo> getBuildings() {
        return buildings;
    }

    public void setBuildings(ArrayList<BuildingPojo> buildings) {
        this.buildings = buildings;
    }

    /**
     * The strings are quoted, while the list prints through ArrayList's own toString, which calls
     * toString on each BuildingPojo; a null list prints as null.
     */
    @Override
    public String toString() {
        return "SocietyBuildings{" +
                "moveinout='" + moveinout + '\'' +
                ", documentUpload='" + documentUpload + '\'' +
                ", buildings=" + buildings +
                '}';
    }
}
