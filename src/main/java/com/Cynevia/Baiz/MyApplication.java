/*
 * Runs the base init, then calls SdkInitializer.init with an empty second argument.
 */
package com.Cynevia.Baiz;

public class MyApplication extends BaseApplication {
    @Override
    public void  onInit(){
        super.onInit();
        SdkInitializer.init(this,"");
    }

}
