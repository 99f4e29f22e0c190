/*
 * Static tables of resource ids: four texture drawables and four text colours.
 */
package com.zalneTor.threeDcameraphotoeditor.UserData;

import com.zalneTor.threeDcameraphotoeditor.R;

public class MyData {
    public static int[] texturesData = {R.drawable.t1, R.drawable.t2, R.drawable.t3, R.drawable.t4};
    public static int[] textColorData = {R.color.textBlack, R.color.textWhite, R.color.textRed, R.color.textBlue};
}
