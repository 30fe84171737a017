/*
 * Carries a single profile image string, set directly or through its setter.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels;

public class ProfileImageRequest {
    public String profileImage;

    public void setProfileImage(String profileImage){
        this.profileImage = profileImage;
    }
}
