// Stand-in for the Umeng social share SDK resources (com.umeng_social_sdk_res_lib), which no registry
// serves: a Weibo user as read from JSON. Written from the callers in this project.
package com.umeng_social_sdk_res_lib.model;

public class WBModel {
    public String idstr;
    public String profile_image_url;
    public String screen_name;
}
