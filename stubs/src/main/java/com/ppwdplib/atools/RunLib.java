package com.ppwdplib.atools;

/**
 * Stand-in for the publisher's remote ad config library, which no registry serves. It fetches
 * nothing: it keeps the config last received in static fields, and a run or test sets each value.
 */
public class RunLib {
    private static int adStatus = 0;
    private static String adFull = "";
    private static String adExit = "";
    private static int exitStatus = 0;
    private static String exitMsg = null;
    private static String exitLink = null;

    public static int getAdStatus() { return adStatus; }
    public static String getAdFull() { return adFull; }
    public static String getAdExit() { return adExit; }
    public static int getExitStatus() { return exitStatus; }
    public static String getExitMsg() { return exitMsg; }
    public static String getExitLink() { return exitLink; }

    public static void setAdStatus(int status) { adStatus = status; }
    public static void setAdFull(String code) { adFull = code; }
    public static void setAdExit(String code) { adExit = code; }
    public static void setExitStatus(int status) { exitStatus = status; }
    public static void setExitMsg(String msg) { exitMsg = msg; }
    public static void setExitLink(String link) { exitLink = link; }
}
