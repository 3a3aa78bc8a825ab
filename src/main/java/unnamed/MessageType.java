/*
 * Message severities, each with an integer code, that can be built from a code or from an API
 * response status.
 */
package unnamed;

import com.telnetia.commons.api.ApiMessageResponseStatus;

public enum MessageType {

    Info (-1),
    Success (0),
    Danger (1),
    Confirm(2),
    None(3);

    private Integer code;

    MessageType(Integer code) {
        this.code = code;
    }

    /**
     * Integer.equals compares values. An unknown or null code falls back to Info; for example,
     * fromCode(2) gives Confirm and fromCode(7) gives Info.
     */
    public static MessageType fromCode(Integer code){
        for(MessageType x : values()){
            if(x.code.equals(code)){
                return x;
            }
        }
        return Info;
    }

    public static MessageType fromStatus(ApiMessageResponseStatus status) {
        // Only SUCCESS and ERROR have their own types, and every other status maps to Info.
        switch (status) {
            case SUCCESS:
                return Success;

            case ERROR:
                return Danger;

            default:
                return Info;
        }
    }

}
