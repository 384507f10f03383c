// Stand-in for the image picker library's ImagePickType (com.lwkandroid.imagepicker), which is
// not served here.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    MULTI
}
