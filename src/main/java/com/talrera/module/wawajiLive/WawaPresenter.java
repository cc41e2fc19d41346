/*
 * Presenter for the IWawaMVP contract whose overrides all have empty bodies, so every call through
 * it returns without doing anything; the room activity sends its out-room request through the
 * IWawaMVP.Model Retrofit service instead.
 */
package com.talrera.module.wawajiLive;

public class WawaPresenter extends IWawaMVP.Presenter {
    @Override
    protected void initRequest() {

    }

    @Override
    public void startGame(String sessionId, String machineId) {

    }

    @Override
    public void refuseGame(String sessionId, String roomId) {

    }

    @Override
    public void giveUpKeep(String sessionId, String roomId, int dollId) {

    }

    @Override
    public void outRoom(String sessionId, String roomId) {

    }

    @Override
    public void enterRoom(String sessionId, String roomId, int dollId, String inventId) {

    }

    @Override
    public void getRankPeople(String sessionId, String roomId) {

    }

    @Override
    public void getAudienceList(String roomId) {

    }

    @Override
    public void getReserveData(String sessionId, String roomId, String isReserve, int dollId) {

    }
}
