package fr.pcsoft.wdjava.database.hf.jni;

/**
 * Erreur du moteur de donnees.
 */
public class WDExceptionJNI extends RuntimeException {
}
