package app.di;

/**
 * Component base for services, joining the listed injector interfaces.
 */
public abstract class ServiceComponentBase implements un.a_2, yn.a_2.a_3, yn.c_2.c_3, bo.a_2 {
}
