/*
 * Serializable billing address of loose strings, with a converter from a full Brazilian state name
 * to its two-letter code.
 */
package br.com.ralretec.android.model;

import java.io.Serializable;

public class BillingAddress implements Serializable {

    private String cep;
    private String state;
    private String country;
    private String city;
    private String address;
    private String addressNumber;
    private String addressNeighborhood;

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public String getAddressNeighborhood() {
        return addressNeighborhood;
    }

    public void setAddressNeighborhood(String addressNeighborhood) {
        this.addressNeighborhood = addressNeighborhood;
    }

    @Override
    public String toString() {
        // Prints every field, null ones as null, for logging.
        return "BillingAddress{" +
                "cep='" + cep + '\'' +
                ", state='" + state + '\'' +
                ", country='" + country + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", addressNumber='" + addressNumber + '\'' +
                ", addressNeighborhood='" + addressNeighborhood + '\'' +
                '}';
    }

    /**
     * Needs an exact, case- and accent-sensitive match on the full state name: "São Paulo" gives
     * "SP", while "Sao Paulo" or "são paulo" throws IllegalArgumentException. A null state throws
     * NullPointerException, because switching on a null String does. Only these 27 names are
     * accepted, so callers that store the short code in state will get an exception here.
     */
    public String getAbbreviationState() {
        switch (this.state) {
            case "Acre":
                return "AC";
            case "Alagoas":
                return "AL";
            case "Amapá":
                return "AP";
            case "Amazonas":
                return "AM";
            case "Bahia":
                return "BA";
            case "Ceará":
                return "CE";
            case "Distrito Federal":
                return "DF";
            case "Espírito Santo":
                return "ES";
            case "Goiás":
                return "GO";
            case "Maranhão":
                return "MA";
            case "Mato Grosso":
                return "MT";
            case "Mato Grosso do Sul":
                return "MS";
            case "Minas Gerais":
                return "MG";
            case "Pará":
                return "PA";
            case "Paraíba":
                return "PB";
            case "Paraná":
                return "PR";
            case "Pernambuco":
                return "PE";
            case "Piauí":
                return "PI";
            case "Rio de Janeiro":
                return "RJ";
            case "Rio Grande do Norte":
                return "RN";
            case "Rio Grande do Sul":
                return "RS";
            case "Rondônia":
                return "RO";
            case "Roraima":
                return "RR";
            case "Santa Catarina":
                return "SC";
            case "São Paulo":
                return "SP";
            case "Sergipe":
                return "SE";
            case "Tocantins":
                return "TO";
            default:
                throw new IllegalArgumentException("Estado inválido: " + this.state);
        }

    }
}
