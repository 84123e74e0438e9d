package unnamed;

/**
 * The ad loader's calls, as AdLoaderStub maps transaction codes onto them.
 */
public interface IAdLoader {
    String zze();

    String zzf();

    void zzg(AdRequestParcel request);

    void zzh(AdRequestParcel request, int count);

    boolean zzi();
}
