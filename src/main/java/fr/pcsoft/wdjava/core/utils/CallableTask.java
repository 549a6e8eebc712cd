package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.Callable;

/**
 * Tache qui rend un resultat, a executer par un executeur.
 */
public abstract class CallableTask<T> implements Callable<T> {
}
