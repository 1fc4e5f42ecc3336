/*
 * Pairs a recording state with the set of states allowed to follow it, which MediaUtil.contains
 * reads; the package-private constructor limits creation to this package, where MediaUtil's static
 * block builds the table.
 */
package com.tellato.android.common.soundfx;

import java.util.HashSet;

public class RecorderTransition{
    private MediaUtil.RECORDING_STATE stateFrom;
    private HashSet<MediaUtil.RECORDING_STATE> stateTo;

    public MediaUtil.RECORDING_STATE getStateFrom(){
        return stateFrom;
    }
    public HashSet<MediaUtil.RECORDING_STATE> getStateTo(){
        return stateTo;
    }

    RecorderTransition (MediaUtil.RECORDING_STATE _from,HashSet<MediaUtil.RECORDING_STATE> _to ){
        stateFrom=_from;
        stateTo=_to;
    }
}
