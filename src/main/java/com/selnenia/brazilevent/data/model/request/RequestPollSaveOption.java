/*
 * Request body with the chosen poll option, preset to 0 by the constructor so an option never set
 * is sent as 0.
 */
package com.selnenia.brazilevent.data.model.request;

public class RequestPollSaveOption  {
    private Integer option;

    public RequestPollSaveOption(){
        option = 0;
    }

    public Integer getOption() {
        return option;
    }

    public void setOption(Integer option) {
        this.option = option;
    }
}
